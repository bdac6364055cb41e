/*
 * Base for tests that call the application over HTTP on a random port and check database rows
 * through JdbcTemplate; the helpers parse each reply into a JSONObject.
 */
package com.eltavel.sdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Calls the running service over HTTP; MariaDB and the stubs/ replacements are brought up by scripts/test.sh.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "xxl.job.executor.port=9998")
public abstract class ApiTest {

    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    protected JdbcTemplate jdbc;

    protected JSONObject post(String path, Object body) {
        // Relative paths resolve against the random port the test server listens on.
        return JSON.parseObject(rest.postForObject(path, body, String.class));
    }

    protected JSONObject post(String path, String json) {
        // Parsing the text first makes it go out as a JSON object rather than as a plain string.
        return post(path, JSON.parseObject(json));
    }

    protected JSONObject get(String path) {
        return JSON.parseObject(rest.getForObject(path, String.class));
    }

    protected void clear(String... tables) {
        for (String table : tables) {
            // Deletes every row of each named table, in the order given.
            jdbc.update("DELETE FROM " + table);
        }
    }
}
