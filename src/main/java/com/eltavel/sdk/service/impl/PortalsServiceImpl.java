/*
 * Builds dashboard statistics. queryTreatmentData gathers counts from the portal mapper, plus
 * doctor avatars and names from the system service, into a map keyed by chart, and reshapes
 * diagnosis rows into parallel name and count lists. queryPortals fills a PortalsVo with cost,
 * address, income, diagnosis, drug and new-patient series. It also turns the monthly first and
 * repeat visit rows into twelve-entry lists, one per calendar month, with "0" for months that have
 * no row. Nothing is cached; each call runs every query again.
 */
package com.eltavel.sdk.service.impl;

import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.eltavel.sdk.entity.portals.DiagnosisProportionVo;
import com.eltavel.sdk.entity.portals.FundPayTypeVo;
import com.eltavel.sdk.entity.portals.NewPatientCountByAgeGroupVo;
import com.eltavel.sdk.entity.portals.PaymentForAddressVo;
import com.eltavel.sdk.entity.portals.PortalsVo;
import com.eltavel.sdk.entity.portals.QueryNewPatientCountByMonthVo;
import com.eltavel.sdk.entity.portals.QueryVisitCountByMonthVo;
import com.eltavel.sdk.entity.portals.TotalAmountByMonthVo;
import com.eltavel.sdk.entity.selfHelp.dto.SysDoctorEntity;
import com.eltavel.sdk.feign.sys.SysServiceFeign;
import com.eltavel.sdk.mapper.OutAdmissionMapper;
import com.eltavel.sdk.mapper.OutPrescriptionMapper;
import com.eltavel.sdk.mapper.PatientMapper;
import com.eltavel.sdk.mapper.portals.PortalsMapper;
import com.eltavel.sdk.service.PortalsService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 门户相关
 */
@Service

public class PortalsServiceImpl implements PortalsService {

    @Autowired
    private PortalsMapper portalsMapper;
    @Autowired
    private PatientMapper patientMapper;
    @Autowired
    private OutAdmissionMapper outAdmissionMapper;
    @Autowired
    private OutPrescriptionMapper outPrescriptionMapper;
    /**
     * Remote system service; this class uses it only for the doctor list whose avatars and names
     * go on the dashboard.
     */
    @Autowired
    private SysServiceFeign sysServiceFeign;
    @Override
    public Map<String, Object> queryTreatmentData() {

        Map<String,Object> map = new HashMap<>();
        //患者总数量
        Long patientTotalCount = portalsMapper.queryPatientCount();
        //就诊人次
        Long visitCount = portalsMapper.queryVisitCount();
        //处方数量
        Long prescriptionCount = portalsMapper.queryPrescriptionCount();
        //门诊人次
        Map<String, String> outpatientCount = portalsMapper.queryOutpatientCount();
        //病种统计
        List<Map<String, Object>> diagnosisCount = portalsMapper.queryDiagnosisCount();
        Map<String,List<String>> diagnosisCountMap = new HashMap<>();
        List<String> diagnosisCountList = new ArrayList<>();
        List<String> diagnosisNameList = new ArrayList<>();
        // Each row must carry both count and diagnosis, or a NullPointerException is thrown. The
        // two lists stay index-aligned, so position i in each describes the same diagnosis.
        for(Map<String,Object> row:diagnosisCount){
            String count = row.get("count").toString();
            String diagnosis = row.get("diagnosis").toString();
            diagnosisCountList.add(count);
            diagnosisNameList.add(diagnosis);

        }
        diagnosisCountMap.put("diagnosisCountList",diagnosisCountList);
        diagnosisCountMap.put("diagnosisNameList",diagnosisNameList);
        //门急诊数量统计
        List<Map<String, Object>> outpatientRecord = portalsMapper.queryOutpatientRecord();
        //本周工作量统计
        Map<String, String> totalVisitCountByWeek = portalsMapper.queryTotalVisitCountByWeek();

        List<String> visitCountByWeek = portalsMapper.queryVisitCountByWeek();

        //医生头像
        List<SysDoctorEntity> sysDoctorEntities = sysServiceFeign.doctorsQuery();
        // Avatars and names are mapped from the same doctor list in the same order, so index i in
        // both lists is the same doctor. A blank avatar is replaced by a default image address,
        // and a blank name by an empty string.
        List<String> avatarList = sysDoctorEntities.stream().map(item -> {
            String avatar = item.getAvatar();
            if (StringUtils.isBlank(avatar)) {
                avatar = "https://assets.example/static/images/avatar_male_02e8f850..png";
            }
            return avatar;
        }).collect(Collectors.toList());
        //医生姓名
        List<String> docNameList = sysDoctorEntities.stream().map(item -> {
            String name = item.getUserName();
            if (StringUtils.isBlank(name)) {
                name = "";
            }
            return name;
        }).collect(Collectors.toList());
        Map<String,Object> avatarMap = new HashMap<>();
        avatarMap.put("avatarList",avatarList);
        avatarMap.put("docNameList",docNameList);
        // These keys form the response shape; each value is put in as returned, so a null count or
        // map stays null.
        map.put("patientTotalCount",patientTotalCount);
        map.put("visitCount",visitCount);
        map.put("prescriptionCount",prescriptionCount);
        map.put("outpatientCount",outpatientCount);
        map.put("diagnosisCount",diagnosisCountMap);
        map.put("outpatientRecord",outpatientRecord);
        map.put("totalVisitCountByWeek",totalVisitCountByWeek);
        map.put("visitCountByWeek",visitCountByWeek);
        map.put("avatarMap",avatarMap);


        return map;
    }

    @Override
    public PortalsVo queryPortals() {
        PortalsVo vo = new PortalsVo();
        //费用构成
        List<FundPayTypeVo> fundPayTypeVos = portalsMapper.queryFundPayTypeVo();
        //患者分布 -> 镇数据
        List<PaymentForAddressVo> paymentForAddressVos = portalsMapper.queryPaymentForAddressVo();
        //患者分布 -> 区县数据
        List<PaymentForAddressVo> paymentForAddressCountyVos = portalsMapper.queryPaymentForAddressCountyVo();
        //按月总收入
        List<TotalAmountByMonthVo> totalAmountByMonthVos = portalsMapper.queryTotalAmountByMonthVo();
        //病种构成
        List<DiagnosisProportionVo> diagnosisProportionVos = portalsMapper.queryDiagnosisProportionVo();
        //开具药品构成
        List<DiagnosisProportionVo> drugProportionVos = portalsMapper.queryDrugProportionVo();
        //按月新增患者数统计
        List<QueryNewPatientCountByMonthVo> queryNewPatientCountByMonthVos = portalsMapper.queryNewPatientCountByMonth();
        //新增患者年龄占比
        List<NewPatientCountByAgeGroupVo> newPatientCountByAgeGroupVos = portalsMapper.queryNewPatientCountByAgeGroup();
        //新患者复诊人数统计
        List<QueryVisitCountByMonthVo> queryVisitCountByMonthVos = portalsMapper.queryVisitCountByMonth();

        // Supplies the first and repeat visit totals that are read at the end; a null result
        // throws when those getters are called.
        PortalsVo portalsVo = portalsMapper.queryVisitAccount();
        Map<String,List<String>> visitCountMap = new HashMap<>();
        // Splits each monthly row's time on "-" and parses the second part as the month, so a time
        // like "YYYY-03" gives 3. A null row maps to -1, which never matches a month below, and a
        // time without "-" throws.
        List<Integer> collect = queryVisitCountByMonthVos.stream().map(item -> {
            Integer month = -1;
            if (item!=null) {
                String time = item.getTime();
                String[] split = time.split("-");
                month = Integer.parseInt(split[1]);

            }
            return month;
        }).collect(Collectors.toList());
        //1月-12月
        List<String> firstList = new ArrayList<>();
        List<String> manyList = new ArrayList<>();
        // Walks months 1 to 12. collect is index-aligned with queryVisitCountByMonthVos, so
        // indexOf finds the row for the month, and only the first row is used when two share a
        // month. With rows for March and May, positions 2 and 4 hold their figures and the other
        // ten hold "0".
        for (int i=1;i<13;i++) {
            //如果某个月没有就诊记录
            if (!collect.contains(i)){
                firstList.add("0");
                manyList.add("0");
            }else {
                QueryVisitCountByMonthVo queryVisitCountByMonthVo = queryVisitCountByMonthVos.get(collect.indexOf(i));
                String first = queryVisitCountByMonthVo.getFirst();
                String many = queryVisitCountByMonthVo.getMany();
                firstList.add(first);
                manyList.add(many);
            }


        }
        visitCountMap.put("firstList",firstList);
        visitCountMap.put("manyList",manyList);
        //患者总数
        Long patientTotalCount = portalsMapper.queryPatientCount();


        vo.setFundPayTypes(fundPayTypeVos);
        vo.setPaymentForAddressVos(paymentForAddressVos);
        vo.setPaymentForAddressCountyVos(paymentForAddressCountyVos);
        vo.setTotalAmountByMonthVos(totalAmountByMonthVos);
        vo.setDiagnosisProportionVos(diagnosisProportionVos);
        vo.setDrugProportionVos(drugProportionVos);
        vo.setPatientTotalCount(patientTotalCount);
        //按月新增患者数
        vo.setNewPatientCountByMonth(queryNewPatientCountByMonthVos);
        //新增患者年龄占比
        vo.setNewPatientCountByAgeGroup(newPatientCountByAgeGroupVos);
        //新老患者复诊人员统计
        vo.setVisitCountMap(visitCountMap);
        //本地第一次就诊
        vo.setFirstAccount(portalsVo.getFirstAccount());
        //本地多次就诊
        vo.setManyAccount(portalsVo.getManyAccount());
        return vo;
    }


}
