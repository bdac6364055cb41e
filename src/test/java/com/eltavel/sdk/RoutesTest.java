/*
 * Exercises the delivery-order routes on one prescription from save to cancel, the callback routes
 * that take nested bill JSON, the IM signature, session and history routes, and the receipt
 * printer. Each test clears and fills only the tables it reads. The delivery test is a sequence:
 * list, one, update, receive and cancel each act on the order that save wrote. The printer test
 * compares the printer endpoint's entry count before and after printing.
 */
package com.eltavel.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;

import org.junit.jupiter.api.Test;

/**
 * The routes of the delivery orders, the gateway callback, IM, the printer and the schedule.
 */
class RoutesTest extends ApiTest {

    /**
     * Delivery fields spliced into bodies after a comma; take type 2 requires them, as the save
     * without them shows.
     */
    private static final String BUYER = "\"takeType\":\"2\",\"buyerName\":\"王小明\",\"buyerPhone\":\"138\",\"provinceName\":\"省\","
            + "\"cityName\":\"市\",\"districtName\":\"区\",\"buyerAddress\":\"某街1号\"";

    @Test
    void deliveryOrderLifecycle() {
        clear("out_prescription", "out_prescription_drug", "medication_delivery_order");
        jdbc.update("INSERT INTO out_prescription (tenant_id, prescription_no, patient_name) VALUES (1, 'CF9', '王小明')");
        jdbc.update("INSERT INTO out_prescription_drug (prescription_no, drug_no, drug_name, quantity) VALUES ('CF9', 'D001', '阿莫西林胶囊', 2)");
        // OLD is an open order from a day earlier, outside today's list range, used for the
        // refused cancel.
        jdbc.update("INSERT INTO medication_delivery_order (order_no, status, create_time) VALUES ('OLD', '0', NOW() - INTERVAL 1 DAY)");

        // Save checks the take type, then the delivery fields, then whether the prescription
        // exists.
        assertEquals("取货方式不能为空", post("/medication/delivery/order/save", "{\"orderNo\":\"CF9\"}").getString("msg"));
        assertEquals("收货信息不能为空", post("/medication/delivery/order/save", "{\"orderNo\":\"CF9\",\"takeType\":\"2\"}").getString("msg"));
        assertEquals("200", post("/medication/delivery/order/save", "{\"orderNo\":\"CF9\"," + BUYER + "}").getString("code"));
        assertEquals("订单不存在", post("/medication/delivery/order/save", "{\"orderNo\":\"CF0\"," + BUYER + "}").getString("msg"));

        // the day's range covers the whole day: today's order in, yesterday's out
        String day = LocalDate.now().toString();
        JSONArray list = post("/medication/delivery/order/list", "{\"startTime\":\"" + day + "\",\"endTime\":\"" + day + "\"}")
                .getJSONObject("data").getJSONArray("list");
        assertEquals(1, list.size());
        JSONObject order = list.getJSONObject(0);
        assertEquals("王小明", order.getString("patientName"));
        // The listed order carries the patient name and drug lines of prescription CF9.
        assertEquals("D001", order.getJSONArray("drugList").getJSONObject(0).getString("drugNo"));

        // orderNo alone is refused; the id taken from the list is required as well.
        assertEquals("订单编号或id不能为空", post("/medication/delivery/order/one", "{\"orderNo\":\"CF9\"}").getString("msg"));
        JSONObject one = post("/medication/delivery/order/one", "{\"id\":" + order.getIntValue("id") + ",\"orderNo\":\"CF9\"}").getJSONObject("data");
        assertEquals("某街1号", one.getString("buyerAddress"));
        assertEquals("订单不存在", post("/medication/delivery/order/one", "{\"id\":0,\"orderNo\":\"CF0\"}").getString("msg"));

        post("/medication/delivery/order/update", "{\"orderNo\":\"CF9\",\"buyerPhone\":\"139\"}");
        assertEquals("139", jdbc.queryForObject("SELECT buyer_phone FROM medication_delivery_order WHERE order_no = 'CF9'", String.class));

        // A missing or unknown orderid gets -1, while a known one gets 1000 and moves the status
        // to 1.
        assertEquals(-1, post("/medication/delivery/order/receiveOrder", "{\"logisticsNo\":\"SF1\"}").getIntValue("resultCode"));
        assertEquals(-1, post("/medication/delivery/order/receiveOrder", "{\"orderid\":\"NONE\"}").getIntValue("resultCode"));
        assertEquals(1000, post("/medication/delivery/order/receiveOrder", "{\"orderid\":\"CF9\",\"logisticsNo\":\"SF1\"}").getIntValue("resultCode"));
        assertEquals("1", jdbc.queryForObject("SELECT status FROM medication_delivery_order WHERE order_no = 'CF9'", String.class));

        // Cancel sets status 2, and cancelling again is refused.
        assertEquals("200", post("/medication/delivery/order/cancel", "{\"orderNo\":\"CF9\"}").getString("code"));
        assertEquals("2", jdbc.queryForObject("SELECT status FROM medication_delivery_order WHERE order_no = 'CF9'", String.class));
        assertEquals("请求调用失败", post("/medication/delivery/order/cancel", "{\"orderNo\":\"CF9\"}").getString("msg"));
        // the platform does not know OLD and refuses with a code other than -1: the order stays open
        assertEquals("请求调用失败", post("/medication/delivery/order/cancel", "{\"orderNo\":\"OLD\"}").getString("msg"));
        assertEquals("0", jdbc.queryForObject("SELECT status FROM medication_delivery_order WHERE order_no = 'OLD'", String.class));
    }

    @Test
    void gatewayCallbackAndReceipt() {
        // Quotes are escaped twice because the bill sits inside dataitem_content, a JSON string
        // that itself holds JSON.
        String bill = "{\\\"fromrefentid\\\":\\\"E1\\\",\\\"fromentname\\\":\\\"甲\\\",\\\"torefentid\\\":\\\"E2\\\","
                + "\\\"toentname\\\":\\\"乙\\\",\\\"push_msgid\\\":\\\"M1\\\",\\\"bill_code\\\":\\\"B1\\\"}";
        assertEquals("请求成功", post("/flData/callback/getLastOrderNo", "{\"dataitem_methodname\":\"push_download_localbill\","
                + "\"dataitem_content\":\"{\\\"bill\\\":" + bill + "}\"}").getString("msg_info"));
        // The upbill method takes the bill under result, the localbill method at the top level.
        assertEquals("请求成功", post("/flData/callback/getLastOrderNo", "{\"dataitem_methodname\":\"push_download_upbill\","
                + "\"dataitem_content\":\"{\\\"result\\\":{\\\"bill\\\":" + bill + "}}\"}").getString("msg_info"));

        assertEquals("M1", post("/flData/callback/messageAlready", "{\"push_msgid\":\"M1\"}").getJSONObject("result").getString("push_msgid"));
        // An empty body is refused with msg_code 1 instead of echoing an id.
        assertEquals(1, post("/flData/callback/messageAlready", "{}").getIntValue("msg_code"));
    }

    @Test
    void imSigSessionsAndHistory() {
        // The answer is read as raw text: a signature is expected to start with eJ, and a request
        // with no user gives text containing 70402.
        String sig = rest.postForObject("/im/generateUserId", JSONObject.parseObject("{\"userId\":\"u1\",\"userName\":\"张三\"}"), String.class);
        assertTrue(sig.startsWith("eJ"), sig);
        assertTrue(rest.postForObject("/im/generateUserId", new JSONObject(), String.class).contains("70402"));

        JSONObject sessions = get("/im/getSessionList?cardNo=110101199001011234").getJSONObject("data");
        assertEquals(2, sessions.getJSONArray("data").size());
        assertEquals("身份证号不能为空", get("/im/getSessionList?cardNo=").getString("msg"));

        assertEquals(2, get("/im/getMsgHistory?id=1").getJSONObject("data").getJSONArray("messages").size());
        // An unknown id is reported through msg rather than as an empty message list.
        assertEquals("404", get("/im/getMsgHistory?id=99").getString("msg"));
        assertEquals("id不能为空", get("/im/getMsgHistory").getString("msg"));
    }

    @Test
    void printerReceiptForTakeDrug() {
        clear("out_prescription", "out_prescription_drug", "out_take_drug");
        // CF7 is paid and has a drug line; CF8 is unpaid and has none.
        jdbc.update("INSERT INTO out_prescription (prescription_no, patient_name, sex, age, patient_source, outbound_warehouse, pay_status) VALUES "
                + "('CF7', '王小明', '男', 36, '门诊', '202401290919222322', '1'), ('CF8', '王小明', '男', 36, '门诊', '202401290919222322', '0')");
        jdbc.update("INSERT INTO out_prescription_drug (prescription_no, drug_no, drug_name, quantity) VALUES ('CF7', 'D001', '阿莫西林胶囊', 2)");
        jdbc.update("INSERT INTO out_take_drug (take_drug_id, prescription_no) VALUES ('T7', 'CF7'), ('T8', 'CF8')");
        // Counting first lets the check hold whatever entries earlier runs left on the printer
        // endpoint.
        int before = JSONArray.parseArray(rest.getForObject("http://127.0.0.1:19006/Api/Open/printed", String.class)).size();

        assertEquals("200", post("/printer/receipt", "{\"id\":\"T7\"}").getString("code"));
        JSONArray printed = JSONArray.parseArray(rest.getForObject("http://127.0.0.1:19006/Api/Open/printed", String.class));
        assertEquals(before + 1, printed.size());
        // The new entry sits at index before, the first slot after those already there.
        assertTrue(printed.getJSONObject(before).getString("content").contains("处方号:CF7"));
        // CF8's take-drug record is refused instead of printed.
        assertTrue(post("/printer/receipt", "{\"id\":\"T8\"}").getString("msg").startsWith("仅限3日内处方"));
    }
}
