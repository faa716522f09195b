/*
 * Generic storage contract keyed by an id type; implementations choose the backing store.
 */
package com.brivitra.dddbase;

/**
 * 仓储, loads and stores one kind of entity by its id.
 */
public interface Repository<T, ID> {

    T fromId(ID id);

    void update(T entity);

    void save(T entity);
}
