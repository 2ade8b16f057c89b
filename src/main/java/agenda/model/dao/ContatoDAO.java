/*
 * Stores Contato objects in one XML file that holds a map with a "sequence" counter and a "list"
 * of contacts. Every public method first loads that whole map through readFromFile. The writing
 * methods change it in memory and then rewrite the whole file through saveToFile, so nothing but
 * the path lives in the object between calls.
 */
package agenda.model.dao;

import agenda.model.BaseDAO;
import agenda.model.pojo.Contato;

import java.beans.PropertyDescriptor;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import ldsutils.XMLPersist;

public class ContatoDAO implements BaseDAO<Contato> {

    private String filePath = "C:\\Contatos.xml";

    @Override
    public void create(Contato contato) throws Exception {
        Map<String, Object> arquivo = readFromFile();
        Long sequence = (Long)arquivo.get("sequence");
        List<Contato> contatos = (List<Contato>)arquivo.get("list");
        // The counter is pre-incremented, so a new store with sequence 0 gives the first contact
        // id 1. It is saved with the list, so deleted ids are not handed out again.
        contato.setId(++sequence);
        arquivo.put("sequence", sequence);
        contatos.add(contato);
        saveToFile(arquivo);
    }

    @Override
    public Contato readById(Long id) throws Exception {
        List<Contato> contatos = (List<Contato>)readFromFile().get("list");
        int indice = indiceDe(contatos, id);
        // indiceDe gives -1 when no id matches, which becomes null here.
        return indice < 0 ? null : contatos.get(indice);
    }

    @Override
    public List<Contato> readByCriteria(Map<String, Object> criteria) throws Exception {
        List<Contato> contatos = (List<Contato>)readFromFile().get("list");
        // Each key must name a readable Contato bean property. Keys combine as AND, because each
        // pass filters the list left by the previous one. Empty criteria return every contact.
        for (String chave : criteria.keySet()) {
            PropertyDescriptor propriedade = new PropertyDescriptor(chave, Contato.class);
            // The explicit iterator lets matching work remove elements while looping.
            for (Iterator<Contato> i = contatos.iterator(); i.hasNext();) {
                if (!criteria.get(chave).equals(propriedade.getReadMethod().invoke(i.next()))) {
                    i.remove();
                }
            }
        }
        return contatos;
    }

    @Override
    public void update(Contato contato) throws Exception {
        Map<String, Object> arquivo = readFromFile();
        List<Contato> contatos = (List<Contato>)arquivo.get("list");
        contatos.set(indiceDe(contatos, contato.getId()), contato);
        saveToFile(arquivo);
    }

    @Override
    public void delete(Long id) throws Exception {
        Map<String, Object> arquivo = readFromFile();
        List<Contato> contatos = (List<Contato>)arquivo.get("list");
        // indiceDe returns int, so this is remove by position, not remove(Object).
        contatos.remove(indiceDe(contatos, id));
        saveToFile(arquivo);
    }

    private int indiceDe(List<Contato> contatos, Long id) {
        for (int i = 0; i < contatos.size(); i++) {
            if (contatos.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    private Map<String, Object> readFromFile() throws Exception {
        Map<String, Object> arquivo = null;
        try {
            arquivo = (Map<String, Object>)XMLPersist.readFromFile(filePath);
        } catch (Exception e) {
            // Only a missing file falls back to an empty store; other read failures are rethrown.
            if (new File(filePath).exists()) {
                throw e;
            }
            // File missing: start with an empty store
            arquivo = new TreeMap<String, Object>();
            // Callers cast these entries: a Long under "sequence" and a Contato list under "list".
            arquivo.put("sequence", new Long(0));
            arquivo.put("list", new ArrayList<Contato>());
        }
        return arquivo;
    }

    private void saveToFile(Map<String, Object> arquivo) throws Exception {
        XMLPersist.saveToFile(arquivo, filePath);
    }
}
