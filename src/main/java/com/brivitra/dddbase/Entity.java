/*
 * Base class giving each entity an id of the chosen type, null until set.
 */
package com.brivitra.dddbase;

/**
 * 实体基类, holds the entity's id.
 */
public abstract class Entity<ID> {

    private ID id;

    public ID getId() {
        return id;
    }

    public void setId(ID id) {
        this.id = id;
    }
}
