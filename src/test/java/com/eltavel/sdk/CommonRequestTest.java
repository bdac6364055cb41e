/*
 * Tests CommonRequest against the real settings and database. Headers on the current request take
 * precedence over configured defaults, the user is read from the user table, and the number and
 * price checks throw BusinessException for negative values.
 */
package com.eltavel.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.eltavel.sdk.util.CommonRequest;
import com.eltavel.sdk.util.exception.BusinessException;

import java.math.BigDecimal;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * CommonRequest's calls read the caller's headers, the settings and sys_user.
 */
class CommonRequestTest extends ApiTest {

    @Autowired
    private CommonRequest commonRequest;

    private MockHttpServletRequest request() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        // Binding the mock request to the current thread is what lets CommonRequest read its
        // headers.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        return request;
    }

    @AfterEach
    void reset() {
        // Unbinding after each test keeps one test's headers from reaching the next.
        RequestContextHolder.resetRequestAttributes();
    }

    @Test
    void headersOrSettings() {
        MockHttpServletRequest request = request();
        // With no headers, the tenant, sign number and user name fall back to configured values,
        // and the user name arrives URL-encoded.
        assertEquals(1, commonRequest.getRequestTenant());
        assertEquals("99999", commonRequest.getSignNo());
        assertEquals("%E6%8E%A5%E5%8F%A3%E8%B0%83%E7%94%A8", commonRequest.getUserName());
        // The drug room id has no default, so it must come in as a header.
        BusinessException missing = assertThrows(BusinessException.class, commonRequest::getDrugRoomId);
        assertEquals("药房ID不能为空", missing.getMessage());

        request.addHeader("tenantId", "5");
        request.addHeader("signNo", "S1");
        request.addHeader("drugRoomId", "W1");
        assertEquals(5, commonRequest.getRequestTenant());
        // getTenant ignores the tenantId header and stays 1, unlike getRequestTenant, which reads
        // 5.
        assertEquals(1, commonRequest.getTenant());
        assertEquals("S1", commonRequest.getSignNo());
        assertEquals("W1", commonRequest.getDrugRoomId());
    }

    @Test
    void userInfoFromSysUser() {
        // The table is emptied first, so id 3 is the only user row.
        clear("sys_user");
        jdbc.update("INSERT INTO sys_user (id, tenant_id, user_name) VALUES (3, 1, '张医生')");
        request().addHeader("userId", "3");
        assertEquals("张医生", commonRequest.getUserInfo().getUserName());
    }

    @Test
    void numberAndPriceChecks() {
        // Zero and positive values pass both checks, while -1 and -0.01 throw.
        commonRequest.checkNumber(0, 2);
        commonRequest.checkPrice(BigDecimal.ZERO, BigDecimal.ONE);
        assertThrows(BusinessException.class, () -> commonRequest.checkNumber(1, -1));
        BusinessException price = assertThrows(BusinessException.class, () -> commonRequest.checkPrice(new BigDecimal("-0.01")));
        assertEquals("价格或数量不能小于0", price.getMessage());
    }
}
