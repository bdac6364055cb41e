/*
 * Read-only statistics queries for a portal dashboard. They cover insurance fund payments by
 * insurance type, hospital and county, monthly cost trends, disease and drug proportions, new
 * patients, sex and age distribution, and doctor visit counts. Scalar totals and untyped maps
 * carry the outpatient, diagnosis and weekly visit figures. No query takes a parameter, so each
 * statement, not the caller, fixes its time window and scope.
 */
package com.eltavel.sdk.mapper.portals;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.portals.DiagnosisProportionVo;
import com.eltavel.sdk.entity.portals.FundPayTypeVo;
import com.eltavel.sdk.entity.portals.NewPatientCountByAgeGroupVo;
import com.eltavel.sdk.entity.portals.PaymentForAddressVo;
import com.eltavel.sdk.entity.portals.PortalsVo;
import com.eltavel.sdk.entity.portals.QueryNewPatientCountByMonthVo;
import com.eltavel.sdk.entity.portals.QueryVisitCountByMonthVo;
import com.eltavel.sdk.entity.portals.TotalAmountByMonthVo;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Extends the raw BaseMapper with no entity type argument, so the inherited generic CRUD methods
 * are untyped and only the declared queries carry real result types. Queries that return
 * Map<String,String> hand back their values as strings, so callers must convert any numbers
 * themselves.
 */
@Repository
public interface PortalsMapper extends BaseMapper {
    /**
     * 医保资金-各险种支付情况
     */
    List<FundPayTypeVo> queryFundPayTypeVo();
    /**
     * 医保资金-各医院支付
     */
    List<PaymentForAddressVo> queryPaymentForAddressVo();

    /**
     * 各区县支付医疗费
     */
    List<PaymentForAddressVo> queryPaymentForAddressCountyVo();
    /**
     * 总费用和本月费用趋势（总费、村民负担、自费、其他）
     */
    List<TotalAmountByMonthVo> queryTotalAmountByMonthVo();
    /**
     * 疾病类型分布
     */
    List<DiagnosisProportionVo> queryDiagnosisProportionVo();
    /**
     * 常用药品占比
     */
    List<DiagnosisProportionVo> queryDrugProportionVo();
    /**
     * 新增患者数及患者总数
     */
    List<QueryNewPatientCountByMonthVo> queryNewPatientCountByMonth();
    /**
     * 男女即年龄分布
     */
    List<NewPatientCountByAgeGroupVo> queryNewPatientCountByAgeGroup();
    /**
     * 门诊收入-门诊医生（就诊量、门诊人次）
     */
    List<QueryVisitCountByMonthVo> queryVisitCountByMonth();
    /**
     * 查询总患者数
     * @return 总患者数
     */
    Long queryPatientCount();
    /**
     *  查询总就诊人数
     *  @return 总就诊人数
     */
    Long queryVisitCount();
    /**
     *  查询总处方量
     *  @return 总处方量
     */
    Long queryPrescriptionCount();

    // 总费用和本月费用
    PortalsVo queryVisitAccount();

    /*门诊数据*/
    Map<String,String> queryOutpatientCount();

    /*诊断统计*/
    List<Map<String,Object>> queryDiagnosisCount();

    /*门诊记录*/
    List<Map<String,Object>> queryOutpatientRecord();

    /*按周查询本周就诊总量*/
    Map<String,String> queryTotalVisitCountByWeek();

    /*按周查询病人就诊量集合*/
    List<String> queryVisitCountByWeek();
}
