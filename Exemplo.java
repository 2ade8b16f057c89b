/*
 * Stores one Contato per command-line argument through ContatoDAO.create, then prints the id and
 * name of each Contato that readByCriteria returns for an empty criteria map.
 */
import agenda.model.dao.ContatoDAO;
import agenda.model.pojo.Contato;

import java.util.Collections;

public class Exemplo {

    public static void main(String[] args) throws Exception {
        ContatoDAO dao = new ContatoDAO();
        for (String nome : args) {
            Contato contato = new Contato();
            contato.setNome(nome);
            dao.create(contato);
        }
        for (Contato contato : dao.readByCriteria(Collections.emptyMap())) {
            System.out.println(contato.getId() + " " + contato.getNome());
        }
    }
}
