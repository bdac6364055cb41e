/*
 * Exercises the prescription save, check, drug-history, delete and insurance-upload routes on one
 * admission, MZ1 of patient 7, which is inserted before each test. The save helper posts a
 * one-drug prescription and returns its number, and later calls and direct table reads use that
 * number to see what a route stored or removed. Between calls some checks change rows by SQL, such
 * as moving create_time back or setting dispense_status, to steer which branch a route takes.
 */
package com.eltavel.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * /prescription/* through PrescriptionServiceImpl.
 */
class PrescriptionTest extends ApiTest {

    @BeforeEach
    void rows() {
        clear("out_admission", "out_prescription", "out_prescription_drug", "medication_delivery_order", "sys_drug_pharmacy");
        jdbc.update("INSERT INTO out_admission (outpatient_no, patient_id, patient_name) VALUES ('MZ1', 7, '王小明')");
    }

    /**
     * A null number leaves prescriptionNo out of the body so a new prescription is created; a
     * given number updates that one. A failed save stops the test with the route's message.
     */
    private String save(String prescriptionNo, String drugNo, int quantity) {
        JSONObject saved = post("/prescription/savePrescription", "{\"data\":{\"outpatientNo\":\"MZ1\",\"mainId\":\"M1\","
                + (prescriptionNo == null ? "" : "\"prescriptionNo\":\"" + prescriptionNo + "\",")
                + "\"drugList\":[{\"drugNo\":\"" + drugNo + "\",\"drugName\":\"药" + drugNo + "\",\"quantity\":" + quantity + "}]}}");
        assertEquals("200", saved.getString("code"), saved.getString("message"));
        return saved.getString("data");
    }

    @Test
    void saveCreatesThenUpdatesByNumber() {
        String no = save(null, "D001", 2);
        // The prescription takes patient 7 from MZ1's admission row.
        assertEquals(7, jdbc.queryForObject("SELECT patient_id FROM out_prescription WHERE prescription_no = ?", Integer.class, no));
        assertEquals(no, save(no, "D002", 3));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM out_prescription", Integer.class));
        // queryForObject fails on more than one row, so this also proves the update replaced D001
        // with D002 instead of adding it.
        assertEquals("D002", jdbc.queryForObject("SELECT drug_no FROM out_prescription_drug WHERE prescription_no = ?", String.class, no));

        // An unknown outpatient number, an unknown prescription number and a missing outpatient
        // number are each refused by message.
        assertEquals("门诊号：MZ0不存在", post("/prescription/savePrescription", "{\"data\":{\"outpatientNo\":\"MZ0\"}}").getString("message"));
        assertEquals("处方号：X1不存在",
                post("/prescription/savePrescription", "{\"data\":{\"outpatientNo\":\"MZ1\",\"prescriptionNo\":\"X1\"}}").getString("message"));
        assertEquals("门诊号不能为空", post("/prescription/savePrescription", "{\"data\":{}}").getString("message"));
    }

    @Test
    void checkPrescriptionAndObtainDrug() {
        String no = save(null, "D001", 2);
        assertEquals(no, post("/prescription/checkPrescription", "{\"data\":{\"outpatientNo\":\"MZ1\"}}")
                .getJSONArray("data").getJSONObject(0).getString("prescriptionNo"));

        // Within 3 days the prescription just saved is found with its quantity of 2.
        JSONObject found = post("/prescription/checkObtainDrug", "{\"data\":{\"patientId\":7,\"drugNo\":\"D001\",\"days\":3}}");
        assertEquals("存在开药记录", found.getString("message"));
        assertEquals(2, found.getJSONArray("data").getJSONObject(0).getIntValue("quantity"));
        assertEquals("无开药记录", post("/prescription/checkObtainDrug", "{\"data\":{\"patientId\":7,\"drugNo\":\"D009\"}}").getString("message"));
        // Once the prescription is 10 days old it is still found with no days given but not with
        // days 3, so days bounds how far back the search reaches.
        jdbc.update("UPDATE out_prescription SET create_time = NOW() - INTERVAL 10 DAY");
        assertEquals("存在开药记录", post("/prescription/checkObtainDrug", "{\"data\":{\"patientId\":7,\"drugNo\":\"D001\"}}").getString("message"));
        assertEquals("无开药记录", post("/prescription/checkObtainDrug", "{\"data\":{\"patientId\":7,\"drugNo\":\"D001\",\"days\":3}}").getString("message"));
        // A request without patientId fails with code 500.
        assertEquals("500", post("/prescription/checkObtainDrug", "{\"data\":{\"drugNo\":\"D001\"}}").getString("code"));
    }

    @Test
    void deleteByNumberAndByMainId() {
        String first = save(null, "D001", 1);
        String second = save(null, "D002", 1);
        // A delivery order tied to the first prescription shows that deleting by number removes it
        // too.
        jdbc.update("INSERT INTO medication_delivery_order (order_no, prescription_no) VALUES (?, ?)", first, first);

        assertEquals("200", post("/prescription/deletePrescriptionsByNo", "{\"data\":{\"prescriptionNo\":\"" + first + "\"}}").getString("code"));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM out_prescription_drug WHERE prescription_no = ?", Integer.class, first));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM medication_delivery_order", Integer.class));
        assertEquals("处方号：" + first + "不存在",
                post("/prescription/deletePrescriptionsByNo", "{\"data\":{\"prescriptionNo\":\"" + first + "\"}}").getString("message"));

        // Only the second prescription is left under M1, so it alone is reported; then the table
        // is empty and a repeat finds none.
        assertEquals(second, post("/prescription/deletePrescriptionsByMainId", "{\"data\":{\"mainId\":\"M1\"}}").getJSONArray("data").getString(0));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM out_prescription", Integer.class));
        assertEquals("医嘱id：M1无处方", post("/prescription/deletePrescriptionsByMainId", "{\"data\":{\"mainId\":\"M1\"}}").getString("message"));
    }

    @Test
    void uploadHsOnlyForDispensedPrescription() {
        String no = save(null, "D001", 1);
        // Gives D001 a pharmacy entry before any upload is tried.
        jdbc.update("INSERT INTO sys_drug_pharmacy (drug_no, warehouse, sale_attr, shelf_name) VALUES ('D001', 'W1', '处方药', 'A-01')");
        // Maps each drug number to its list of traceability codes.
        String body = "{\"id\":\"" + no + "\",\"drugTracCodg\":{\"D001\":[\"81000000000000000001\"]}}";
        // While dispense_status is unset the upload is refused even though the prescription
        // exists.
        assertEquals("处方号：" + no + "不存在或未发药", post("/prescription/upload/hs", body).getString("msg"));

        jdbc.update("UPDATE out_prescription SET dispense_status = '1'");
        JSONObject uploaded = post("/prescription/upload/hs", body);
        assertEquals("200", uploaded.getString("code"));
        assertEquals(no, uploaded.getJSONObject("data").getString("prescriptionNo"));
        assertNotNull(uploaded.getJSONObject("data").get("drugCount"));
    }
}
