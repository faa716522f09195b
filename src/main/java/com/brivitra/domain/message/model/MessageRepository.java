/*
 * Maps Message entities to and from InMessage rows through InMessageMapper, wrapping raw ids in
 * MessageId and ManagerId and storing the read state as the byte of Enable.value. save inserts a
 * new row and writes the generated id back into the entity. update rewrites an existing row by its
 * key, and fromId rebuilds an entity from a row. initialize delegates to MessageDalDomainMapper
 * for a newly created acceptor.
 */
package com.brivitra.domain.message.model;

import com.brivitra.communal.dal.mapper.MessageDalDomainMapper;
import com.brivitra.dddbase.Repository;
import com.brivitra.domain.manager.model.ManagerId;
import com.brivitra.partner.platform.dao.InMessageMapper;
import com.brivitra.partner.platform.model.InMessage;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MessageRepository implements Repository<Message, MessageId> {

    @Autowired
    private InMessageMapper inMessageMapper;
    @Autowired
    private MessageDalDomainMapper messageDalDomainMapper;

    @Override
    public Message fromId(MessageId id) {
        InMessage inMessage = inMessageMapper.selectByPrimaryKey(id.getId());
        // Returns null when no row has this id; a stored enable byte other than 0 or 1 becomes a
        // null read state.
        return inMessage == null ? null : new Message(
                new MessageId(inMessage.getId()),
                new ManagerId(inMessage.getCreator()),
                new ManagerId(inMessage.getAcceptId()),
                inMessage.getContent(),
                Message.Enable.getEnable(inMessage.getEnable()),
                inMessage.getCreateTime(),
                inMessage.getUpdateTime()
        );
    }

    @Override
    public void update(Message entity) {
        InMessage inMessage = new InMessage();

        inMessage.setId(entity.getId().getId());
        inMessage.setCreator(entity.getCreator().getId());
        inMessage.setAcceptId(entity.getAcceptId().getId());
        inMessage.setContent(entity.getContent());
        inMessage.setEnable((byte)entity.getEnable().value);
        // The update time is always reset to now, whatever the entity holds.
        inMessage.setUpdateTime(new Date());
        inMessage.setCreateTime(entity.getCreateTime());

        inMessageMapper.updateByPrimaryKeySelective(inMessage);
    }

    @Override
    public void save(Message entity) {
        InMessage inMessage = new InMessage();

        inMessage.setCreator(entity.getCreator().getId());
        inMessage.setAcceptId(entity.getAcceptId().getId());
        inMessage.setContent(entity.getContent());
        inMessage.setEnable((byte)entity.getEnable().value);
        inMessage.setUpdateTime(new Date());
        // Both times are set fresh here, so the row's createTime can differ from the one the
        // constructor put on the entity.
        inMessage.setCreateTime(new Date());

        inMessageMapper.insertSelective(inMessage);

        // The id is read from inMessage after the insert, so the entity only gets an id if the
        // mapper writes the generated key back into that object.
        entity.setId(new MessageId(inMessage.getId()));
    }

    /**
     * 新建服务商进行初始化
     * @param acceptId 接受者id
     */
    public void initialize(ManagerId acceptId){
        messageDalDomainMapper.initialize(acceptId.getId());
    }
}
