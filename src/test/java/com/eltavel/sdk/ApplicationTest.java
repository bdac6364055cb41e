package com.eltavel.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.eltavel.sdk.util.ResponseData;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ApplicationTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    void startsAgainstMariaDbAndAnswersBlankOutpatientNo() {
        ResponseData<?> answer = rest.postForObject("/fastPrescription/addDiags", Collections.emptyMap(), ResponseData.class);
        assertEquals("500", answer.getCode());
        assertEquals("门诊号不能为空！", answer.getMsg());
    }
}
