/*
 * Smoke test: the application starts, and an empty body posted to addDiags is rejected with the
 * code "500" and the blank outpatient number message.
 */
package com.eltavel.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;

class ApplicationTest extends ApiTest {

    @Test
    void startsAgainstMariaDbAndAnswersBlankOutpatientNo() {
        JSONObject answer = post("/fastPrescription/addDiags", "{}");
        assertEquals("500", answer.getString("code"));
        assertEquals("门诊号不能为空！", answer.getString("msg"));
    }
}
