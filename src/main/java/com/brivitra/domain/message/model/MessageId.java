/*
 * Immutable wrapper giving message ids their own type, separate from ManagerId.
 */
package com.brivitra.domain.message.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 信息id
 */
@Getter
@AllArgsConstructor
public class MessageId {

    private final Long id;
}
