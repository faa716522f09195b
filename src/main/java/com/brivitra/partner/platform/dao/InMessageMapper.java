/*
 * Reads, inserts and partially updates single in_message rows through MyBatis, mostly by primary
 * key.
 */
package com.brivitra.partner.platform.dao;

import com.brivitra.partner.platform.model.InMessage;

public interface InMessageMapper {

    InMessage selectByPrimaryKey(Long id);

    /**
     * Inserts the non-null fields and fills the generated id into record.
     */
    int insertSelective(InMessage record);

    int updateByPrimaryKeySelective(InMessage record);
}
