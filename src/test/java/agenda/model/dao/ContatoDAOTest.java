/*
 * JUnit 4 tests for ContatoDAO that clear a fixed XML file before each test and seed three
 * contacts, so the assertions can rely on ids 1, 2 and 3.
 */
package agenda.model.dao;

import agenda.model.pojo.Contato;

import java.io.*;

import org.junit.Before;
import org.junit.Test;

import static java.util.Collections.*;
import static org.junit.Assert.*;

public class ContatoDAOTest {

    private ContatoDAO dao = new ContatoDAO();

    @Before
    public void criaAnaBiaEAna() throws Exception {
        // Removing the file resets stored contacts; if it is missing, delete just returns false,
        // which is ignored.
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
        // A fresh DAO is expected to continue after the three seeded ids, giving 4.
        assertEquals(Long.valueOf(4), contato.getId());
        // Truncates the file to zero bytes, after which create is expected to throw.
        new FileWriter("C:\\Contatos.xml").close();
        try {
            dao.create(contato);
            fail();
        } catch (Exception e) {
        }
    }

    @Test
    public void readById() throws Exception {
        assertEquals("Bia", dao.readById(2L).getNome());
    }

    @Test
    public void readByCriteria() throws Exception {
        // Index 1 is the second "Ana", seeded third, hence id 3.
        assertEquals(Long.valueOf(3), dao.readByCriteria(singletonMap("nome", "Ana")).get(1).getId());
    }

    @Test
    public void update() throws Exception {
        Contato ana = dao.readById(1L);
        ana.setNome("Eva");
        dao.update(ana);
        assertEquals("Eva", dao.readById(1L).getNome());
    }

    @Test
    public void delete() throws Exception {
        dao.delete(1L);
        assertNull(dao.readById(1L));
    }
}
