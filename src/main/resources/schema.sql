CREATE TABLE IF NOT EXISTS in_message (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    creator BIGINT,
    accept_id BIGINT NULL,
    content TEXT,
    enable TINYINT,
    create_time DATETIME,
    update_time DATETIME
) DEFAULT CHARSET = utf8mb4;
