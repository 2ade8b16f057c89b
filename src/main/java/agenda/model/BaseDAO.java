/*
 * Generic create, read, update and delete contract for entities keyed by a Long id; every
 * operation may throw Exception.
 */
package agenda.model;

import java.util.List;
import java.util.Map;

public interface BaseDAO<E> {
    public void create(E object) throws Exception;
    public E readById(Long id) throws Exception;
    public List<E> readByCriteria(Map<String, Object> criteria) throws Exception;
    public void update(E object) throws Exception;
    public void delete(Long id) throws Exception;
}
