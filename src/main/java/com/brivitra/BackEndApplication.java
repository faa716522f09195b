/*
 * Boots the Spring application and registers the MyBatis mapper interfaces in the partner platform
 * DAO and communal DAL packages so they can be injected.
 */
package com.brivitra;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
@MapperScan({"com.brivitra.partner.platform.dao", "com.brivitra.communal.dal.mapper"})
public class BackEndApplication {

    public static void main(String[] args) {
        SpringApplication.run(BackEndApplication.class, args);
    }
}
