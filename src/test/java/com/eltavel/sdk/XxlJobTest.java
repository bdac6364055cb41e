/*
 * Triggers the timing_insert_record job twice through the executor's run endpoint and checks that
 * today's schedule rows are copied one week ahead exactly once. The trigger helper sends the run
 * request with the access token, expects code 200 and then waits. The test then reads the copied
 * rows and the schedule route.
 */
package com.eltavel.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;

/**
 * timing_insert_record triggered the way the admin does it: POST /run on the executor's port.
 */
class XxlJobTest extends ApiTest {

    private void trigger(long logId) throws InterruptedException {
        JSONObject param = new JSONObject();
        param.put("jobId", 1);
        param.put("executorHandler", "timing_insert_record");
        param.put("executorBlockStrategy", "SERIAL_EXECUTION");
        param.put("glueType", "BEAN");
        param.put("logId", logId);
        param.put("logDateTime", System.currentTimeMillis());
        param.put("broadcastTotal", 1);
        HttpHeaders headers = new HttpHeaders();
        headers.set("XXL-JOB-ACCESS-TOKEN", "local-xxl-token");
        String answer = rest.postForObject("http://127.0.0.1:9998/run", new HttpEntity<>(param.toJSONString(), headers), String.class);
        assertEquals(200, JSONObject.parseObject(answer).getIntValue("code"));
        // The executor answers before the job has run, so this pause gives it time to write rows
        // before they are read.
        Thread.sleep(1500);
    }

    @Test
    void generatesNextWeeksRecordsOnce() throws InterruptedException {
        clear("ord_see_doctor_record");
        LocalDate today = LocalDate.now();
        // Doctors 1 and 3 have rows today; doctor 3's row from yesterday, with 9, must not be
        // copied.
        jdbc.update("INSERT INTO ord_see_doctor_record (tenant_id, dept_id, dept_name, doctor_id, doctor_name, see_date, number_count) VALUES "
                + "(1, 10, '内科', 1, '张医生', ?, 20), (1, 20, '外科', 3, '王医生', ?, 10), (1, 20, '外科', 3, '王医生', ?, 9)",
                today, today, today.minusDays(1));
        trigger(1);
        // A second run with a new log id checks that the copy is not made twice.
        trigger(2);
        List<Integer> counts = jdbc.queryForList("SELECT number_count FROM ord_see_doctor_record WHERE see_date = ? ORDER BY doctor_id",
                Integer.class, today.plusWeeks(1));
        // Exactly 20 and 10 a week ahead: yesterday's 9 was not copied, and the second run added
        // nothing.
        assertEquals(List.of(20, 10), counts);

        JSONObject departments = post("/selfHelp/schedule/getScheduleRecord", "{\"tenantId\":1,\"seeDate\":\"" + today.plusWeeks(1) + "\"}");
        assertEquals("内科", departments.getJSONArray("data").getJSONObject(0).getString("deptName"));
    }
}
