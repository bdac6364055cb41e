/*
 * Runs one bill through the traceability gateway routes, from start through code saving and finish
 * to code removal, then looks up code relations and drug details. The gateway helper prefixes the
 * route and returns only the data object. The bill steps must run in order because each reads the
 * codes the earlier steps stored.
 */
package com.eltavel.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;

/**
 * The 13 /syt/system/* routes through SYTSystemServiceImpl and the gateway replacement.
 */
class SytSystemTest extends ApiTest {

    private static final String CODE = "81000000000000000002";

    private JSONObject gateway(String route, String json) {
        return post("/syt/system" + route, json).getJSONObject("data");
    }

    @Test
    void billFromStartToFinish() {
        // A fresh bill code per run keeps this run's codes apart from bills stored by earlier
        // runs.
        String bill = "B" + System.nanoTime();
        String billJson = "{\"ref_ent_id\":\"E-" + bill + "\",\"bill_code\":\"" + bill + "\"";
        // msg_code is 0 where a step is accepted and 1 where it is refused, as when finishing a
        // bill with no codes or saving code 999.
        assertEquals(0, gateway("/logistic/start", billJson + ",\"bill_type\":\"in\"}").getIntValue("msg_code"));
        assertEquals(1, gateway("/in/save/finish", billJson + "}").getIntValue("msg_code"));
        assertEquals(1, gateway("/in/save/code", billJson + ",\"code\":\"999\"}").getIntValue("msg_code"));
        assertEquals(CODE, gateway("/in/save/code", billJson + ",\"code\":\"" + CODE + "\"}").getJSONObject("result").getJSONArray("codes").getString(0));
        assertEquals(bill, gateway("/in/scan/code", "{\"code\":\"" + CODE + "\"}").getJSONObject("result").getString("bill_code"));
        assertEquals(bill, gateway("/in/query/by/code", "{\"code\":\"" + CODE + "\"}").getJSONObject("result").getString("bill_code"));
        // Deleting a code the bill does not hold is refused, so the finish count stays at one.
        assertEquals(1, gateway("/in/delete/code", billJson + ",\"code\":\"81000000000000000003\"}").getIntValue("msg_code"));
        assertEquals(1, gateway("/in/save/finish", billJson + "}").getJSONObject("result").getIntValue("count"));
        assertEquals(true, gateway("/in/check/code/finish", billJson + "}").getJSONObject("result").getBoolean("finished"));
        assertEquals(bill, gateway("/query/last/info", billJson + "}").getJSONObject("result").getString("bill_code"));
        assertEquals(1, gateway("/get/company/order", billJson + "}").getJSONObject("result").getJSONArray("bills").size());
        assertEquals(1, gateway("/get/upStream/order", billJson + "}").getJSONObject("result").getJSONArray("bills").size());
        // Deleting the saved code after finish leaves the bill's code list empty.
        assertEquals(0, gateway("/in/delete/code", billJson + ",\"code\":\"" + CODE + "\"}").getJSONObject("result").getJSONArray("codes").size());
    }

    @Test
    void codeInformation() {
        assertEquals("81000000000000000011", gateway("/select/code/relation", "{\"code\":\"81000000000000000010\"}")
                .getJSONObject("result").getJSONArray("children").getString(0));
        assertEquals("布洛芬缓释胶囊", gateway("/scan/code/one", "{\"code\":\"81000000000000000003\"}").getJSONObject("result").getString("physic_name"));
        assertEquals("86900002", gateway("/in/scan/code/info", "{\"code\":\"81000000000000000003\"}").getJSONObject("result")
                .getJSONArray("code_info").getJSONObject(0).getString("prod_id"));
        assertEquals("追溯码999不存在", gateway("/in/scan/code/info", "{\"code\":\"999\"}").getString("msg_info"));
    }
}
