package agenda.model.dao;

import agenda.model.pojo.Contato;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class ContatoDAOTest {

    private ContatoDAO dao = new ContatoDAO();

    @Before
    public void criaAnaBiaEAna() throws Exception {
        new File("C:\\Contatos.xml").delete();
        for (String nome : new String[] {"Ana", "Bia", "Ana"}) {
            Contato contato = new Contato();
            contato.setNome(nome);
            dao.create(contato);
        }
    }

    @Test
    public void create() throws Exception {
        Contato contato = new Contato();
        new ContatoDAO().create(contato);
        assertEquals(Long.valueOf(4), contato.getId());
    }
}
