/*
 * Holds one message from one manager (creator) to another (acceptId), with its text, a read state
 * and create and update times. The seven-argument constructor rebuilds a stored message with its
 * id. The three-argument constructor starts a new, unsaved message. readMark changes only the
 * in-memory state, so MessageRepository.update must be called to persist it, and that call also
 * stamps the update time.
 */
package com.brivitra.domain.message.model;

import com.brivitra.dddbase.Entity;
import com.brivitra.domain.manager.model.ManagerId;
import lombok.AllArgsConstructor;

import java.util.Date;

/**
 * 信息
 *
 */
public class Message extends Entity<MessageId> {

    /**
     * 发布者
     */
    private ManagerId creator;

    /**
     * 接受者
     */
    private ManagerId acceptId;

    /**
     * 内容
     */
    private String content;

    /**
     * 阅读状态
     */
    private Enable enable;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    public Message(MessageId id, ManagerId creator, ManagerId acceptId, String content, Enable enable, Date createTime, Date updateTime) {
        this.setId(id);
        this.creator = creator;
        this.acceptId = acceptId;
        this.content = content;
        this.enable = enable;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    /**
     * A new message starts unread with both times set to now and no id; MessageRepository.save
     * assigns the id after inserting the row.
     */
    public Message(ManagerId creator, ManagerId acceptId, String content) {
        this.creator = creator;
        this.acceptId = acceptId;
        this.content = content;
        this.enable = Enable.ENABLE;
        this.createTime = new Date();
        this.updateTime = new Date();
    }

    /**
     * 阅读状态改为已读
     */
    public void readMark(){
        // Only an unread message is switched to read; calling this again leaves it as it is, and
        // updateTime is not touched here.
        if(this.enable == Enable.ENABLE){
            this.enable = Enable.DISABLE;
        }
    }


    @AllArgsConstructor
    public enum Enable {

        /**
         * value is what gets stored as a byte: 0 for unread, 1 for read.
         */
        ENABLE("未读", 0),
        DISABLE("已读", 1)
        ;

        public final String code;
        public final int value;

        /**
         * Maps a stored byte back to a constant; any value other than 0 or 1, for example 2,
         * yields null.
         */
        public static Message.Enable getEnable(byte currentEnable) {
            switch (currentEnable) {
                case 0:
                    return Message.Enable.ENABLE;
                case 1:
                    return Message.Enable.DISABLE;
                default:
                    return null;
            }
        }
    }

    public ManagerId getCreator() {
        return creator;
    }

    public ManagerId getAcceptId() {
        return acceptId;
    }

    public String getContent() {
        return content;
    }

    public Enable getEnable() {
        return enable;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }
}
