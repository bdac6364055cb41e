/*
 * Fills the patient, admission, settlement and prescription tables before each test, then checks
 * that the portal, treatment, prescription-lookup, drug-check and patient-insert routes report
 * figures computed from exactly those rows. Responses are read as JSON through the inherited get
 * and post helpers, and writes are read back from the tables through jdbc. The inserted NOW() rows
 * and the expected month, weekday and record-number prefix all come from one clock reading per
 * test instance.
 */
package com.eltavel.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;

/**
 * The jobs that rest on the mapper SQL, on rows inserted here.
 */
class DatabaseTest extends ApiTest {

    /**
     * Read once per test instance, so the expected month, weekday index and yyMMdd prefix only
     * line up with the NOW() rows while the run stays within one day.
     */
    private final LocalDate today = LocalDate.now();
    /** a month of this year at least three months from now, and one with no visits */
    private final int otherMonth = today.getMonthValue() <= 6 ? 9 : 2;
    /**
     * Never equal to today's month or otherMonth: months 1 to 6 give 12 against 9, and months 7 to
     * 12 give 1 against 2, so no admission falls in it.
     */
    private final int emptyMonth = today.getMonthValue() <= 6 ? 12 : 1;

    @BeforeEach
    void rows() {
        // Every table the tests read is emptied first, so counts come only from the rows below;
        // sys_drug stays empty until the drug-check test fills it.
        clear("patient", "out_admission", "out_settlement", "out_prescription", "out_prescription_drug", "sys_drug");
        // Both patients are tenant 1 and share one county but not one town, which is what the town
        // and county totals are checked against.
        jdbc.update("INSERT INTO patient (id, tenant_id, name, sex, birthday, card_no, town, county) VALUES "
                + "(1, 1, '王小明', '男', '1990-01-01', 'C1', '城关镇', '东城区'), (2, 1, '赵六', '女', '1950-06-01', 'C2', '河口镇', '东城区')");
        // MZ1 and MZ2 are patient 1's visits dated now, with visit_type '1' and '2'; MZ3 is
        // patient 2's visit_type '1' visit on the 5th of otherMonth, so it only shows in the
        // yearly lists.
        jdbc.update("INSERT INTO out_admission (outpatient_no, patient_id, patient_name, doctor_name, diagnosis, visit_type, admission_time) VALUES "
                + "('MZ1', 1, '王小明', '张医生', '感冒', '1', NOW()), ('MZ2', 1, '王小明', '张医生', '咳嗽', '2', NOW()), "
                + "('MZ3', 2, '赵六', '李医生', '感冒', '1', ?)", today.withMonth(otherMonth).withDayOfMonth(5).atTime(10, 0));
        // Fund pay sums to 70 for the first insurance type and 20 + 5 = 25 for the second, 95 in
        // all; total amounts add to 100 + 50 + 10 = 160.
        jdbc.update("INSERT INTO out_settlement (patient_id, insutype_name, total_amount, fund_pay, self_pay, settle_time) VALUES "
                + "(1, '职工医保', 100, 70, 30, NOW()), (2, '居民医保', 50, 20, 30, NOW()), (2, '居民医保', 10, 5, 5, NOW())");
        jdbc.update("INSERT INTO out_prescription (prescription_no, outpatient_no, patient_id, patient_name) VALUES ('CF1', 'MZ1', 1, '王小明')");
        jdbc.update("INSERT INTO out_prescription_drug (prescription_no, drug_no, drug_name, quantity) VALUES "
                + "('CF1', 'D001', '阿莫西林胶囊', 2), ('CF1', 'D003', '板蓝根颗粒', 1)");
    }

    @Test
    void portalsFromRows() {
        JSONObject vo = get("/portals/querrPortals");
        assertEquals("职工医保", vo.getJSONArray("fundPayTypes").getJSONObject(0).getString("name"));
        assertEquals(25.0, vo.getJSONArray("fundPayTypes").getJSONObject(1).getDoubleValue("value"));
        assertEquals(2, vo.getJSONArray("paymentForAddressVos").size());
        assertEquals(160.0, vo.getJSONArray("paymentForAddressCountyVos").getJSONObject(0).getDoubleValue("value"));
        JSONObject month = vo.getJSONArray("totalAmountByMonthVos").getJSONObject(0);
        assertEquals(today.format(DateTimeFormatter.ofPattern("yyyy-MM")), month.getString("time"));
        assertEquals(95.0, month.getDoubleValue("fundPay"));
        assertEquals("感冒", vo.getJSONArray("diagnosisProportionVos").getJSONObject(0).getString("name"));
        assertEquals(2, vo.getJSONArray("drugProportionVos").size());
        assertEquals(2, vo.getLongValue("patientTotalCount"));
        assertEquals(2, vo.getJSONArray("newPatientCountByMonth").getJSONObject(0).getIntValue("total"));
        assertEquals(2, vo.getJSONArray("newPatientCountByAgeGroup").size());
        assertEquals(1, vo.getLongValue("firstAccount"));
        assertEquals(1, vo.getLongValue("manyAccount"));

        // Twelve string entries indexed by month minus one: with otherMonth 9, index 8 holds MZ3's
        // first visit, and today's index holds MZ2 in the repeat list.
        JSONArray first = vo.getJSONObject("visitCountMap").getJSONArray("firstList");
        JSONArray many = vo.getJSONObject("visitCountMap").getJSONArray("manyList");
        assertEquals(12, first.size());
        assertEquals("1", first.getString(otherMonth - 1));
        assertEquals("0", many.getString(otherMonth - 1));
        assertEquals("1", many.getString(today.getMonthValue() - 1));
        assertEquals("0", first.getString(emptyMonth - 1));
    }

    @Test
    void treatmentDataFromRowsAndSystemService() {
        JSONObject data = get("/portals/queryTreatmentData");
        assertEquals(2, data.getIntValue("patientTotalCount"));
        assertEquals(3, data.getIntValue("visitCount"));
        assertEquals(1, data.getIntValue("prescriptionCount"));
        assertEquals(2, data.getJSONObject("outpatientCount").getIntValue("today"));
        // Names come back distinct, 感冒 once although two admissions carry it.
        assertEquals("[感冒, 咳嗽]", data.getJSONObject("diagnosisCount").getJSONArray("diagnosisNameList").toJavaList(String.class).toString());
        assertEquals(3, data.getJSONArray("outpatientRecord").size());
        JSONArray week = data.getJSONArray("visitCountByWeek");
        assertEquals(7, week.size());
        // Seven entries indexed by ISO weekday minus one, Monday at 0; today's entry holds the two
        // visits dated now.
        assertEquals("2", week.getString(today.getDayOfWeek().getValue() - 1));
        assertEquals(2, data.getJSONObject("totalVisitCountByWeek").getIntValue("total"));
        JSONObject avatars = data.getJSONObject("avatarMap");
        assertEquals("张医生", avatars.getJSONArray("docNameList").getString(0));
        assertTrue(avatars.getJSONArray("avatarList").getString(0).contains("avatar_male"));
        assertEquals("http://127.0.0.1/avatar/2.png", avatars.getJSONArray("avatarList").getString(1));
    }

    @Test
    void prescriptionsByOutpatientNo() {
        JSONArray list = get("/prescription/select/by/no?outpatientNo=MZ1").getJSONArray("data");
        assertEquals("CF1", list.getJSONObject(0).getString("prescriptionNo"));
        // An unknown outpatient number yields an empty data array, not an error.
        assertEquals(0, get("/prescription/select/by/no?outpatientNo=MZ0").getJSONArray("data").size());
    }

    @Test
    void sytCheckComparesGatewayNameWithDrug() {
        // D001 is active under tenant 1, D002 is disabled with no gateway name, and D003 is active
        // but owned by tenant 2.
        jdbc.update("INSERT INTO sys_drug (id, tenant_id, drugs_name, syt_drug_name, status) VALUES "
                + "('D001', 1, '阿莫西林', '86900001-阿莫西林胶囊-0.5g*24粒/盒', '1'), ('D002', 1, '布洛芬', NULL, '0'), "
                + "('D003', 2, '板蓝根', '86900003-板蓝根颗粒-10g*20袋/箱', '1')");
        // The mismatch is keyed by the drug's local name, and the boolean value for the unknown
        // D009 does not make the request fail.
        JSONObject mismatch = post("/syt/check/send", "{\"D001\":\"81000000000000000001\",\"D009\":false}");
        assertEquals("86900001", mismatch.getJSONObject("data").getJSONObject("阿莫西林").getString("prod_id"));
        assertEquals("药品ID：D002药品未找到或被停用", post("/syt/check/send", "{\"D002\":\"81000000000000000003\"}").getString("msg"));
        // Sent through the post helper, D003 is refused just like the disabled D002; the explicit
        // tenantId 2 header below is what lets it be found.
        assertEquals("药品ID：D003药品未找到或被停用", post("/syt/check/send", "{\"D003\":\"81000000000000000010\"}").getString("msg"));
        assertEquals("追溯码999不存在", post("/syt/check/send", "{\"D001\":\"999\"}").getString("msg"));

        HttpHeaders tenant2 = new HttpHeaders();
        tenant2.set("tenantId", "2");
        String matched = rest.postForObject("/syt/check/send",
                new HttpEntity<>(Collections.singletonMap("D003", "81000000000000000010"), tenant2), String.class);
        // Under its own tenant D003's code raises no mismatch, so data is an empty object.
        assertTrue(JSONObject.parseObject(matched).getJSONObject("data").isEmpty());
    }

    @Test
    void patientInsertNumbersNewCardAndUpdatesKnownOne() {
        JSONObject created = post("/patient/insert", "{\"tenantId\":1,\"name\":\"李小红\",\"cardNo\":\"C3\"}");
        assertEquals("200", created.getString("code"));
        Map<String, Object> row = jdbc.queryForMap("SELECT id, medical_record_no, name_pinyin FROM patient WHERE card_no = 'C3'");
        // The record number is six date digits followed by 1 + 1000000 + 2 = 1000003, and the
        // pinyin column holds the name's initials.
        assertEquals(today.format(DateTimeFormatter.ofPattern("yyMMdd")) + (1 + 1000000 + 2), row.get("medical_record_no"));
        assertEquals("LXH", row.get("name_pinyin"));

        // Posting the same card number again updates that row: id and record number stay, and only
        // phone changes.
        post("/patient/insert", "{\"tenantId\":1,\"name\":\"李小红\",\"cardNo\":\"C3\",\"phone\":\"138\"}");
        Map<String, Object> updated = jdbc.queryForMap("SELECT id, phone, medical_record_no FROM patient WHERE card_no = 'C3'");
        assertEquals(row.get("id"), updated.get("id"));
        assertEquals("138", updated.get("phone"));
        assertEquals(row.get("medical_record_no"), updated.get("medical_record_no"));

        JSONObject refused = post("/patient/insert", "{\"tenantId\":1,\"name\":\"李小红\"}");
        assertEquals("证件号码不可为空", refused.getString("msg"));
        assertNull(refused.get("data"));
    }
}
