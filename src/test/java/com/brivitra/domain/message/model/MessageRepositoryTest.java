/*
 * Integration tests that drive MessageRepository against a real database and check the rows it
 * writes and reads. Each test runs in a rolled-back transaction, so the inserts, and the table
 * wipe in the initialize test, leave no trace. JdbcTemplate and the raw mapper set up or inspect
 * rows the domain API cannot reach, such as a fixed create time or an out-of-range enable byte.
 */
package com.brivitra.domain.message.model;

import com.brivitra.domain.manager.model.ManagerId;
import com.brivitra.partner.platform.dao.InMessageMapper;
import com.brivitra.partner.platform.model.InMessage;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Runs against the MariaDB that .ci/run starts; each test is rolled back.
 */
@SpringBootTest
@Transactional
class MessageRepositoryTest {

    @Autowired
    private MessageRepository messageRepository;
    @Autowired
    private InMessageMapper inMessageMapper;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void saveLoadAndMarkRead() {
        Message message = new Message(new ManagerId(7L), new ManagerId(8L), "欢迎加入");
        messageRepository.save(message);
        assertNotNull(message.getId().getId());
        // Pins create_time to a known value, so the final check proves update leaves it alone
        // rather than matching a fresh timestamp by chance.
        jdbcTemplate.update("UPDATE in_message SET create_time = '2020-01-01 00:00:00' WHERE id = ?", message.getId().getId());

        Message loaded = messageRepository.fromId(message.getId());
        assertEquals(7L, loaded.getCreator().getId());
        assertEquals(8L, loaded.getAcceptId().getId());
        assertEquals("欢迎加入", loaded.getContent());
        // A new message starts as ENABLE, the unread state.
        assertEquals(Message.Enable.ENABLE, loaded.getEnable());

        loaded.readMark();
        // Reloading after update shows that readMark's switch to DISABLE reached the row.
        messageRepository.update(loaded);
        Message updated = messageRepository.fromId(message.getId());
        assertEquals(Message.Enable.DISABLE, updated.getEnable());
        assertEquals(loaded.getCreateTime(), updated.getCreateTime());
    }

    @Test
    void fromIdWithoutRowIsNull() {
        // No row has id -1 here, so fromId must return null rather than throw.
        assertNull(messageRepository.fromId(new MessageId(-1L)));
    }

    @Test
    void storedByteOtherThanZeroOrOneGivesNullState() {
        InMessage inMessage = new InMessage();
        inMessage.setContent("x");
        // Stores a byte outside 0 and 1 through the mapper, bypassing Message; byte 5 matches no
        // Enable constant, so the loaded state is null.
        inMessage.setEnable((byte) 5);
        inMessageMapper.insertSelective(inMessage);
        assertNull(messageRepository.fromId(new MessageId(inMessage.getId())).getEnable());
    }

    @Test
    void initializeCopiesEachTemplateUnreadAndLeavesOtherRows() {
        // Empties the table so the only templates are the two saved below; the rollback restores
        // the removed rows.
        jdbcTemplate.update("DELETE FROM in_message");
        // A null accept id marks a template, which initialize copies.
        messageRepository.save(new Message(new ManagerId(1L), new ManagerId(null), "模板一"));
        messageRepository.save(new Message(new ManagerId(2L), new ManagerId(null), "模板二"));
        Message other = new Message(new ManagerId(3L), new ManagerId(4L), "其他");
        other.readMark();
        messageRepository.save(other);
        // The assertions assume copies get higher ids than the originals, so ordering by id puts
        // the three originals first.
        String select = "SELECT creator, accept_id, content, enable, create_time FROM in_message ORDER BY id";
        List<Map<String, Object>> before = jdbcTemplate.queryForList(select);

        messageRepository.initialize(new ManagerId(9L));

        List<Map<String, Object>> after = jdbcTemplate.queryForList(select);
        // The three original rows, including the already-read non-template row, must be unchanged.
        assertEquals(before, after.subList(0, 3));
        // Two templates give exactly two copies; the row with accept_id 4 is not copied.
        assertEquals(5, after.size());
        for (int i = 0; i < 2; i++) {
            assertEquals(before.get(i).get("creator"), after.get(3 + i).get("creator"));
            assertEquals(before.get(i).get("content"), after.get(3 + i).get("content"));
            // Each copy keeps its template's creator and content but belongs to acceptor 9 and is
            // stored unread as 0.
            assertEquals(9L, after.get(3 + i).get("accept_id"));
            assertEquals(0, ((Number) after.get(3 + i).get("enable")).intValue());
        }
    }
}
