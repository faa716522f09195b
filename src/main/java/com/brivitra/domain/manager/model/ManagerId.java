/*
 * Immutable wrapper for a manager's Long id; the wrapped value may be null.
 */
package com.brivitra.domain.manager.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 管理员id
 */
@Getter
@AllArgsConstructor
public class ManagerId {

    private final Long id;
}
