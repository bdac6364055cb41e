/*
 * Manages medication delivery orders. It pages stored orders and looks up single orders, each with
 * its drug lines. It forwards new and cancelled orders to a remote order site as JSON POST
 * requests, and records the remote site's callback that an order was received. Saving merges the
 * stored record onto the caller's data and gives self-pickup orders a four-digit code that is
 * unique among the tenant's unfinished orders. The local row is written only after the remote site
 * accepts the order. Status "0" is written on save, "1" when the callback arrives, and "2"
 * together with isFinish "1" on cancel.
 */
package com.eltavel.sdk.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.request.DrugDto;
import com.eltavel.sdk.entity.request.MedicationDeliveryOrderDto;
import com.eltavel.sdk.entity.request.MedicationDeliveryOrderEntity;
import com.eltavel.sdk.mapper.MedicationDeliveryOrderMapper;
import com.eltavel.sdk.service.MedicationDeliveryOrderService;
import com.eltavel.sdk.util.HttpUtils;
import com.eltavel.sdk.util.ResponseData;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.Consts;
import org.apache.http.entity.ContentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class MedicationDeliveryOrderServiceImpl implements MedicationDeliveryOrderService {
    private static Logger log = LoggerFactory.getLogger(MedicationDeliveryOrderServiceImpl.class);
    /**
     * Base address of the remote order site; the insert and cancel endpoint paths are appended to
     * it.
     */
    @Value("${delivery.order-site}")
    private String orderSite;
    @Autowired
    MedicationDeliveryOrderMapper medicationDeliveryOrderMapper;

    /**
     * 查询药单集合
     */
    @Override
    public ResponseData<PageInfo<MedicationDeliveryOrderDto>> searchMedicationDeliveryOrderList(MedicationDeliveryOrderDto dto) {
        // PageHelper pages only the next query, so this call must stay directly before the list
        // query. The per-order drug lookups further down are therefore not paged.
        PageHelper.startPage(dto.getCurrent(),dto.getSize());
        String startTime = dto.getStartTime();
        // A bare day value gets the start of day appended, and the end time below gets the last
        // second, so the range covers both whole days. Null or empty bounds are passed on
        // unchanged.
        if (startTime != null && !startTime.equals("")){

            startTime = startTime + " 00:00:00";
        }
        String endTime = dto.getEndTime();
        if (endTime !=null && !endTime.equals("")){

            endTime = endTime + " 23:59:59";
        }
        dto.setStartTime(startTime);
        dto.setEndTime(endTime);

        List<MedicationDeliveryOrderDto> dtos = medicationDeliveryOrderMapper.searchMedicationDeliveryOrderList(dto);
        // The PageInfo is built from the list returned right after paging, so it holds the total
        // and page counts. That same list object is then filled with drug lines and set back.
        PageInfo<MedicationDeliveryOrderDto> medicationDeliveryOrderDtoPageInfo = new PageInfo<>(dtos);
        // Runs one drug query per order on the page; an empty page runs none.
        for (MedicationDeliveryOrderDto medicationDeliveryOrderDto : dtos) {
            List<DrugDto> drugDtos = searchDrugByOrderNo(medicationDeliveryOrderDto);
            medicationDeliveryOrderDto.setDrugList(drugDtos);
        }
        medicationDeliveryOrderDtoPageInfo.setList(dtos);
        return ResponseData.success(medicationDeliveryOrderDtoPageInfo);
    }

    /**
     * 根据Id查询单个药单
     */
    @Override
    public ResponseData<MedicationDeliveryOrderDto> searchMedicationDeliveryOrderByOne(MedicationDeliveryOrderDto dto) {
        // Both the id and a non-empty order number are required before the lookup is made.
        if (dto.getId() == null || dto.getOrderNo() == null || dto.getOrderNo().equals("")){
            return ResponseData.error("订单编号或id不能为空");
        }
        MedicationDeliveryOrderDto medicationDeliveryOrderDto = medicationDeliveryOrderMapper.searchMedicationDeliveryOrderByOne(dto);
        if (medicationDeliveryOrderDto == null){
            return ResponseData.error("订单不存在");
        }
        List<DrugDto> drugDtos = searchDrugByOrderNo(medicationDeliveryOrderDto);
        medicationDeliveryOrderDto.setDrugList(drugDtos);
        return ResponseData.success(medicationDeliveryOrderDto);
    }
    /**
     * The mapper fetches drug lines from the order fields in the given object; the callers here
     * pass either a stored order or the incoming save request.
     */
    @Override
    public List<DrugDto> searchDrugByOrderNo(MedicationDeliveryOrderDto dto) {
        return medicationDeliveryOrderMapper.searchDrugByOrderNo(dto);
    }
    /**
     * Writes the entity through the mapper and reports success whatever row count the mapper
     * returns.
     */
    @Override
    public ResponseData updateMedicationDeliveryOrder(MedicationDeliveryOrderEntity param) {
        medicationDeliveryOrderMapper.updateMedicationDeliveryOrder(param);
        return ResponseData.success();
    }

    /**
     * Steps run in a fixed order: check the take type, load the existing order and its drugs,
     * merge stored values onto the request, post to the remote site, then save locally. Each
     * failed check returns an error before any remote call is made.
     */
    @Override
    public ResponseData saveMedicationDeliveryOrder(MedicationDeliveryOrderDto param) {
        //设置开单时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dataStr = format.format(new Date());
        param.setCreateTime(dataStr);
        // Take type "2" needs every delivery field to be non-empty, "1" gets a generated pickup
        // code, and any other non-empty value skips both.
        String takeType = param.getTakeType();   //取药方式
        if (takeType == null || takeType.equals(""))
            return ResponseData.error("取货方式不能为空");
        if (takeType.equals("2")){
            if (param.getBuyerName()==null||param.getBuyerName().equals("")||
                    param.getBuyerPhone()==null||param.getBuyerPhone().equals("")||
                    param.getProvinceName()==null||param.getProvinceName().equals("")||
                    param.getCityName()==null||param.getCityName().equals("")||
                    param.getDistrictName()==null||param.getDistrictName().equals("")||
                    param.getBuyerAddress()==null||param.getBuyerAddress().equals(""))
                return ResponseData.error("收货信息不能为空");
        }else if (takeType.equals("1")){
            Random random = new SecureRandom();
            String str = "";
            //生成该租户下未完成订单中不重复的四位取药码
            MedicationDeliveryOrderDto medicationDeliveryOrderDto = new MedicationDeliveryOrderDto();
            List<MedicationDeliveryOrderDto> medicationDeliveryOrderDtos;

            do {
                // Draws 0 to 9999 and left-pads it to four digits, so 7 becomes "0007", 42 becomes
                // "0042" and 1234 stays "1234".
                int i = random.nextInt(10000);
                if (i<10){
                    str = "000" + i;
                }else if(i<100){
                    str = "00" + i;
                }else if (i<1000){
                    str = "0" + i;
                }else str = "" + i;
                medicationDeliveryOrderDto.setOrderTakeSelfCode(str);
                medicationDeliveryOrderDto.setTenantId(param.getTenantId());
                medicationDeliveryOrderDto.setIsFinish("0");
                // Draws again while any unfinished order of the same tenant already holds this
                // code; the loop runs until a free code comes up.
                medicationDeliveryOrderDtos = medicationDeliveryOrderMapper.searchMedicationDeliveryOrderList(medicationDeliveryOrderDto);
            }while (medicationDeliveryOrderDtos.size()!=0);
            param.setOrderTakeSelfCode(str);
        }
        List<DrugDto> drugDtos = medicationDeliveryOrderMapper.searchDrugByOrderNo(param);
        // The request itself is the lookup key, so an order matching these fields must already be
        // stored or an error is returned.
        MedicationDeliveryOrderDto medicationDeliveryOrderDto = medicationDeliveryOrderMapper.searchMedicationDeliveryOrderByOne(param);
        if (medicationDeliveryOrderDto == null){
            return ResponseData.error("订单不存在");
        }
        //获取类中所有方法
        Class<? extends MedicationDeliveryOrderDto> aClass = medicationDeliveryOrderDto.getClass();
        Method[] methods = aClass.getMethods();
        //遍历方法名，把含有get的筛选出来
        for (Method method:methods){
            String name = method.getName();
            // Reads every public getter whose name contains "get", except the class, id, current
            // and size getters. When the stored order has a non-null, non-empty value, it replaces
            // the request's value through the matching String setter. Stored data therefore wins
            // over fields set above, such as the pickup code and create time.
            if (name.contains("get") && !name.contains("getClass") && !name.contains("getId") && !name.contains("getCurrent") && !name.contains("getSize")) {
                try {
                    //反射执行方法，获取到所有get值
                    Object invoke = method.invoke(medicationDeliveryOrderDto);
                    if (invoke != null && !invoke.equals("")) {
                        //把获取到的数据写入到目标实体
                        Method setMethod = aClass.getMethod(name.replaceAll("get", "set"), String.class);
                        setMethod.invoke(param, invoke);
                    }
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e);
                } catch (NoSuchMethodException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        param.setDrugList(drugDtos);


        //调用第三方接口
        String url = orderSite + "/api/Order/InsertOrder";
        log.info("=======>请求送药订单------>url{},参数{}",url,JSON.toJSONString(param));
        String respStr = null;
        try {
            //请求接口
            respStr = HttpUtils.doPost(url, JSON.toJSONString(param), Consts.UTF_8.name(), ContentType.APPLICATION_JSON.getMimeType());
            log.info("=======>请求送药返回的结果{}",respStr);
            //把返回的结果重新转回json对象
            String substring = respStr.substring(1, respStr.length() - 1);
            JSONObject jsonObject = JSON.parseObject(substring.replaceAll("\\\\", ""));
            String resultCode = jsonObject.getString("resultcode");
            // Only a present code other than "1000" counts as a failure here; a reply without
            // resultcode goes on to the local save.
            if (resultCode !=null && !resultCode.equals("1000")){
                //记录错误信息
                log.error("=======>请求调用失败{}",jsonObject
                        .getString("resultDesc"));
                return ResponseData.error("请求调用失败");
            }

        } catch (IOException e) {
            // A transport failure aborts with an unchecked exception, and nothing is saved
            // locally.
            throw new RuntimeException(e);
        }
        //向数据库存储
        param.setIsFinish("0");
        param.setStatus("0");
        medicationDeliveryOrderMapper.saveMedicationDeliveryOrder(param);
        return ResponseData.success();
    }

    @Override
    public ResponseData cancelOrder(MedicationDeliveryOrderEntity param) {
        // The cancel request carries only the fixed organisation code and the order number.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orgCode","YOUR_ORG_CODE");
        map.put("orderNo",param.getOrderNo());
        try {

            String url = orderSite + "/api/Order/CancelOrder";
            log.info("=========>请求取消订单------->url{},参数{}",url,JSON.toJSONString(map));
            String respStr = HttpUtils.doPost(url, JSON.toJSONString(map), Consts.UTF_8.name(), ContentType.APPLICATION_JSON.getMimeType());
            String substring = respStr.substring(1, respStr.length() - 1);
            JSONObject jsonObject = JSON.parseObject(substring.replaceAll("\\\\", ""));
            log.info("=========>请求相应信息{}",respStr);
            String resultCode = jsonObject.getString("resultcode");
            // Unlike the save path, a missing resultcode also counts as a failure, because the
            // constant is compared against it.
            if (!"1000".equals(resultCode)){
                log.error("==========>请求调用失败{}",jsonObject.getString("resultDesc"));
                return ResponseData.error("请求调用失败");
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        //修改状态
        param.setStatus("2");
        param.setIsFinish("1");
        medicationDeliveryOrderMapper.updateMedicationDeliveryOrder(param);
        return ResponseData.success();
    }

    /**
     * Handles the remote site's callback that an order was received. It answers with a map of
     * resultCode and resultDesc: 1000 on success, and -1 when the order id is missing or no row
     * was updated.
     */
    @Override
    public Map<String, Object> receiveOrder(MedicationDeliveryOrderDto param) {
        HashMap<String, Object> resp = new HashMap<String, Object>();
        if (param.getOrderid() == null ){
            resp.put("resultCode", -1);
            resp.put("resultDesc", "参数为空");
            return resp;
        }
        param.setStatus("1");
        MedicationDeliveryOrderEntity entity = new MedicationDeliveryOrderEntity();
        String orderid = param.getOrderid();
        // The remote order id is the local order number, so it is copied over before the
        // properties are moved into the entity used for the update.
        param.setOrderNo(orderid);
        BeanUtils.copyProperties(param,entity);
        int i = medicationDeliveryOrderMapper.updateMedicationDeliveryOrder(entity);
        if(i>0) {
            resp.put("resultCode", 1000);
            resp.put("resultDesc", "success");
        } else {
            resp.put("resultCode", -1);
            resp.put("resultDesc", "订单不存在");
        }

        return resp;
    }


}
