/*
 * Holds a contact's id and name with plain accessors; id is a Long, so it stays null until set.
 */
package agenda.model.pojo;

public class Contato {

    private Long id;
    private String nome;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }
}
