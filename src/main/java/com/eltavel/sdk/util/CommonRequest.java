/*
 * Reads per-request context from headers of the injected HTTP request, and also offers checks that
 * flag negative quantities and prices. A missing tenant falls back to the configured remote value,
 * a missing sign number falls back to "99999", and a missing drug room raises BusinessException.
 * The user header is turned into a SysUserMapper lookup.
 */
package com.eltavel.sdk.util;

import cn.hutool.core.util.StrUtil;

import com.eltavel.sdk.entity.request.SysUserEntity;
import com.eltavel.sdk.mapper.sys.SysUserMapper;
import com.eltavel.sdk.util.enums.SysCommonEnum;
import com.eltavel.sdk.util.enums.SystemEnum;
import com.eltavel.sdk.util.exception.BusinessException;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.Objects;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class CommonRequest {
    private  static  final Logger log = LoggerFactory.getLogger(CommonRequest.class);
    /**
     * Configured defaults; getTenant, getUserId and getUserName return these without reading the
     * request.
     */
    @Value("${remote.tenantId}")
    private Integer tenantId;
    @Value("${remote.userId}")
    private Integer userId;
    @Value("${remote.userName}")
    private String userName;

    @Autowired
    private HttpServletRequest request;

    @Resource
    private SysUserMapper sysUserMapper;

    public Integer getTenant() {
        return tenantId;
    }

    public Integer getRequestTenant() {
        String tenant_id = request.getHeader("tenantId");
        // Header "12" gives 12; a missing or empty header gives the configured tenantId; a
        // non-numeric header makes parseInt throw NumberFormatException.
        if(StrUtil.isNotEmpty(tenant_id)){
            return  Integer.parseInt(tenant_id);
        }
        else
        {
            return tenantId;
        }
    }
    public String getDrugRoomId() {
        String drugRoomId = request.getHeader("drugRoomId");
        if(StrUtil.isNotEmpty(drugRoomId)){
            return  drugRoomId;
        }
        else
        {
            // The drug room has no default, so callers needing one fail here with
            // DRUG_ROOM_ID_IS_NOT_NULL.
            throw new BusinessException(SystemEnum.DRUG_ROOM_ID_IS_NOT_NULL.getCode(),SystemEnum.DRUG_ROOM_ID_IS_NOT_NULL.getMsg());
        }
    }

    public Integer getUserId() {
        return userId;
    }
    public SysUserEntity getUserInfo() {
        Integer usId = null;
        String userId = request.getHeader("userId");
        if(StrUtil.isNotEmpty(userId)){
            usId = Integer.parseInt(userId);
        }
        // Without a userId header, usId stays null and is still passed to selectById.
        return sysUserMapper.selectById(usId);
    }

    public String getUserName() {
        try {
            // URL-encoding turns spaces and non-ASCII characters into ASCII, so "a b" becomes
            // "a+b".
            return URLEncoder.encode(userName,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return userName;
        }
    }

    public String getSignNo(){
        // Only an absent header falls back; an empty value passes through, unlike the isNotEmpty
        // checks above.
        return Objects.isNull(request.getHeader("signNo"))? "99999": request.getHeader("signNo");
    }

    /**
     * 数量 校验
     * @param number
     */
    public void checkNumber(Integer... number) {
        // An empty argument list checks nothing.
        for (Integer i : number) {
            ExceptionUtils.createException(log, i < 0, SysCommonEnum.PRICE_OR_NUMBER_LESS_ZERO.getCode(), SysCommonEnum.PRICE_OR_NUMBER_LESS_ZERO.getName());
        }
    }

    /**
     * 价格   校验
     * @param price
     */
    public void checkPrice(BigDecimal... price) {
        BigDecimal zero = BigDecimal.ZERO;
        for (BigDecimal p : price) {
            // compareTo ignores scale, so 0.00 counts as zero and passes.
            ExceptionUtils.createException(log, p.compareTo(zero) < 0, SysCommonEnum.PRICE_OR_NUMBER_LESS_ZERO.getCode(), SysCommonEnum.PRICE_OR_NUMBER_LESS_ZERO.getName());
        }
    }
}
