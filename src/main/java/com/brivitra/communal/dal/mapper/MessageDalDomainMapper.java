/*
 * Declares a MyBatis mapper, scanned at startup, for bulk message initialisation.
 */
package com.brivitra.communal.dal.mapper;

public interface MessageDalDomainMapper {

    /**
     * 新建服务商进行初始化: copies each template message (accept_id NULL) to acceptId, unread.
     */
    int initialize(Long acceptId);
}
