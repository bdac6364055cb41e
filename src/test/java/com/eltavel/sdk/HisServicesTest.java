/*
 * Drives the registration, doctor lookup, storage, quick-prescription and insurance routes over
 * HTTP and checks the JSON they return, with no rows prepared in the database. Several tests
 * depend on call order: a number returned by one route is the input of the next. The pay-order
 * test walks one order through its states, so each check holds only after the step before it.
 */
package com.eltavel.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;

/**
 * The jobs that end at the HIS services, through the stubs/ replacements.
 */
class HisServicesTest extends ApiTest {

    @Test
    void admissionTypesDoctorsAndRegistration() {
        // Both returned types are expected to contain the searched name.
        JSONArray types = post("/admission/selectOupatientTypeByName", "{\"name\":\"门诊\"}").getJSONArray("data");
        assertEquals(2, types.size());
        assertTrue(types.getJSONObject(0).getString("name").contains("门诊"));

        // Page 2 with size 1 over the department's two doctors shows only the second one.
        JSONObject doctors = post("/admission/selectDoctorPageList", "{\"current\":2,\"size\":1,\"deptId\":10}").getJSONObject("data");
        assertEquals(2, doctors.getIntValue("total"));
        assertEquals("李医生", doctors.getJSONArray("records").getJSONObject(0).getString("userName"));

        JSONObject registered = post("/admission/registration", "{\"patientName\":\"张三\",\"doctorId\":1}");
        assertEquals("200", registered.getString("code"));
        assertTrue(registered.getJSONObject("data").getString("outpatientNo").startsWith("MZ"));
    }

    @Test
    void drugStorageSelectReturnsEveryRow() {
        // The requested size of 3 is not applied: the page reports size -1 and all ten records
        // come back.
        JSONObject page = post("/drug/pharmacy/storage/select", "{\"warehouse\":\"W1\",\"size\":3}").getJSONObject("data");
        assertEquals(-1, page.getIntValue("size"));
        assertEquals(page.getIntValue("total"), page.getJSONArray("records").size());
        assertEquals(10, page.getIntValue("total"));
    }

    @Test
    void fastPrescriptionRegisterAddDiagsPushAndQuery() {
        JSONObject registered = post("/fastPrescription/register", "{\"patientName\":\"李四\"}");
        String outpatientNo = registered.getJSONObject("data").getString("outpatientNo");
        // the medical record added by register lets diagnoses be added to the new number
        JSONObject diags = post("/fastPrescription/addDiags", "{\"outpatientNo\":\"" + outpatientNo + "\",\"diagnosis\":[\"感冒\"]}");
        assertEquals("200", diags.getString("code"));
        assertEquals("感冒", diags.getJSONObject("data").getJSONArray("diagnosis").getString(0));

        // Missing diagnoses, an unknown outpatient number and an empty registration are each
        // refused.
        assertEquals("诊断列表不能为空！", post("/fastPrescription/addDiags", "{\"outpatientNo\":\"" + outpatientNo + "\"}").getString("msg"));
        assertEquals("500", post("/fastPrescription/addDiags", "{\"outpatientNo\":\"MZ0\",\"diagnosis\":[\"感冒\"]}").getString("code"));
        assertEquals("患者姓名不能为空", post("/fastPrescription/register", "{}").getString("msg"));

        // The pushed prescription is read back by its number and keeps the outpatient number it
        // was pushed with.
        post("/fastPrescription/push", "{\"prescriptionNo\":\"JSKF-T1\",\"outpatientNo\":\"" + outpatientNo + "\",\"drugList\":[{\"drugNo\":\"D001\"}]}");
        JSONObject stored = get("/fastPrescription/queryPrescriptionsByJSKFNo?prescriptionNo=JSKF-T1").getJSONObject("data");
        assertEquals(outpatientNo, stored.getString("outpatientNo"));
        assertEquals("99999", stored.getString("signNo"));
    }

    @Test
    void insuranceTransactions() {
        JSONObject info = post("/hs/patientInfo", "{\"mdtrt_cert_type\":\"02\",\"mdtrt_cert_no\":\"110\",\"psn_name\":\"张三\"}").getJSONObject("data");
        assertEquals("张三", info.getJSONObject("output").getString("psn_name"));
        JSONObject registration = post("/hs/hsRegistration", "{\"psn_no\":\"PSN110\",\"ipt_otp_no\":\"MZ1\"}").getJSONObject("data");
        assertEquals("MZ1", registration.getJSONObject("output").getString("ipt_otp_no"));
        // The fee is echoed as the string 8.50, so both decimals survive.
        JSONObject upload = post("/hs/hsUploadFeeInfo", "{\"payOrdId\":\"PO-T1\",\"totlFee\":\"8.50\"}").getJSONObject("data");
        assertEquals("8.50", upload.getJSONObject("output").getString("feeSumamt"));
        // the insurance service's refusals come back as errors, not as success with no data
        assertEquals("就诊凭证编号不能为空", post("/hs/patientInfo", "{\"psn_name\":\"张三\"}").getString("msg"));
        assertEquals("人员编号不能为空", post("/hs/hsRegistration", "{\"ipt_otp_no\":\"MZ1\"}").getString("msg"));
        assertEquals("500", post("/hs/hsUploadFeeInfo", "{\"totlFee\":\"8.50\"}").getString("code"));

        // A first refund succeeds with refStatus 1; the same order is then no longer found, so the
        // repeat is refused with code 500.
        assertEquals("1", post("/hs/refundOrder", "{\"payOrdId\":\"PO-T1\"}").getJSONObject("data").getString("refStatus"));
        JSONObject refused = post("/hs/refundOrder", "{\"payOrdId\":\"PO-T1\"}");
        assertEquals("500", refused.getString("code"));
        assertEquals("【6203】订单PO-T1不存在", refused.getString("msg"));
    }

    @Test
    void payOrderFromPreparePaymentToRefund() {
        // The created order starts in state 0, payNotify moves it to 1 and refundNotify to 2, and
        // a refund before payment is refused, so these calls must keep this order.
        JSONObject created = post("/hs/moveHsPreparePayment", "{\"outpatientNo\":\"MZ1\",\"totalAmount\":3}");
        String payOrdId = created.getJSONObject("data").getString("payOrdId");
        assertEquals("门诊号不能为空", post("/hs/moveHsPreparePayment", "{\"totalAmount\":3}").getString("msg"));
        assertEquals("订单PO0不存在", post("/hs/queryOrderInfo", "{\"payOrdId\":\"PO0\"}").getString("msg"));
        String order = "{\"payOrdId\":\"" + payOrdId + "\"}";
        assertEquals("0", post("/hs/queryOrderInfo", order).getJSONObject("data").getString("ordStas"));
        assertEquals("订单" + payOrdId + "未支付，不能退款", post("/hs/refundNotify", order).getString("msg"));
        assertEquals("200", post("/hs/payNotify", order).getString("code"));
        assertEquals("1", post("/hs/queryOrderInfo", order).getJSONObject("data").getString("ordStas"));
        assertEquals("200", post("/hs/refundNotify", order).getString("code"));
        assertEquals("2", post("/hs/queryOrderInfo", order).getJSONObject("data").getString("ordStas"));
        // An unknown order is refused by payNotify just as by queryOrderInfo.
        assertEquals("订单PO0不存在", post("/hs/payNotify", "{\"payOrdId\":\"PO0\"}").getString("msg"));
    }
}
