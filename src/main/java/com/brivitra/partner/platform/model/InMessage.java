/*
 * Mutable in_message row with Lombok accessors, passed between the mapper and its callers.
 */
package com.brivitra.partner.platform.model;

import lombok.Data;

import java.util.Date;

/**
 * 表 in_message 的一行
 */
@Data
public class InMessage {

    private Long id;

    private Long creator;

    private Long acceptId;

    private String content;

    /**
     * Tests show 0 loads as unread and 1 as read; other bytes load as a null state.
     */
    private Byte enable;

    private Date createTime;

    private Date updateTime;
}
