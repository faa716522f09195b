/*
 * Unit tests for Message's read state, with no Spring context: marking read is one-way and
 * repeatable, and bytes map to states by fixed codes.
 */
package com.brivitra.domain.message.model;

import com.brivitra.domain.manager.model.ManagerId;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class MessageTest {

    @Test
    void readMarkMovesUnreadToReadAndKeepsRead() {
        Message message = new Message(new ManagerId(1L), new ManagerId(2L), "你好");
        assertEquals(Message.Enable.ENABLE, message.getEnable());
        message.readMark();
        assertEquals(Message.Enable.DISABLE, message.getEnable());
        // A second call keeps DISABLE, so readMark never toggles back.
        message.readMark();
        assertEquals(Message.Enable.DISABLE, message.getEnable());
    }

    @Test
    void getEnableMapsZeroOneAndOtherBytes() {
        assertEquals(Message.Enable.ENABLE, Message.Enable.getEnable((byte) 0));
        assertEquals(Message.Enable.DISABLE, Message.Enable.getEnable((byte) 1));
        // Any byte but 0 or 1 gives null instead of an exception.
        assertNull(Message.Enable.getEnable((byte) 2));
    }
}
