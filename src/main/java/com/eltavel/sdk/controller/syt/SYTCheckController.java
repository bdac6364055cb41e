/*
 * Checks scanned trace codes against the stored drug catalogue. The request body maps drug IDs to
 * codes, and each code is looked up through SYTSystemService.inScanCodeInfo. The first code_info
 * entry's fields are joined into a name and compared with the drug's stored sytDrugName. Only
 * mismatching drugs are returned, keyed by drug name with the raw code_info object as value. An
 * empty map means every checked drug matched or had no stored name, and two IDs sharing a drug
 * name keep only the later mismatch.
 */
package com.eltavel.sdk.controller.syt;

import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.request.SysDrugEntity;
import com.eltavel.sdk.entity.syt.SytDto;
import com.eltavel.sdk.feign.sys.SysServiceFeign;
import com.eltavel.sdk.mapper.SysDrugMapper;
import com.eltavel.sdk.service.SYTSystemService;
import com.eltavel.sdk.util.CommonRequest;
import com.eltavel.sdk.util.ExceptionUtils;
import com.eltavel.sdk.util.JsonUtils;
import com.eltavel.sdk.util.ResponseData;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/syt/check")
public class SYTCheckController {

    private static final Logger log = LoggerFactory.getLogger(SYTCheckController.class);
    @Autowired
    public SysServiceFeign sysServiceFeign;

    @Autowired
    private CommonRequest commonRequest;
    @Autowired
    private SYTSystemService sytSystemService;
    @Autowired
    private SysDrugMapper sysDrugMapper;


    @RequestMapping("/send")
    public ResponseData check(@RequestBody JSONObject json){
        // 返回结果
        HashMap<String, JSONObject> jsonMap = new HashMap<>(5);
        // 解析入参
        for (Map.Entry<String, Object> entry : json.entrySet()) {
            // 跳过值为false的数据
            if("false".equals(String.valueOf(entry.getValue()))){
                // String.valueOf makes both a Boolean false and the text "false" skip the entry. A
                // null value becomes "null" and is still sent on as a code.
                continue;
            }
            // 获取当前药品
            SysDrugEntity drugEntity = sysDrugMapper.select(entry.getKey(),commonRequest.getRequestTenant());
            // The lookup is scoped to the request's tenant. The later drugEntity calls depend on
            // this check not letting a null entity through.
            ExceptionUtils.createException(log, Objects.isNull(drugEntity), "药品ID：" + entry.getKey() + "药品未找到或被停用");
            // 获取返回值
            SytDto sytDto = new SytDto(String.valueOf(entry.getValue()));
            JSONObject jsonObject = sytSystemService.inScanCodeInfo(sytDto);
            // 判断返回状态
            ExceptionUtils.createException(log, !"0".equals(String.valueOf(jsonObject.get("msg_code"))), String.valueOf(jsonObject.get("msg_info")));
            // 获取去code_info对象数组
            JsonUtils jsonUtils = JsonUtils.create(jsonObject).getObjectValue("result").getObjectValue("code_info").getArrayValue();
            ExceptionUtils.createException(log, CollectionUtils.isEmpty(jsonUtils.getList()), drugEntity.getDrugsName() + ":" + entry.getKey() + "未查询到追溯码信息");
            // Only the first code_info element is compared; any further entries returned for the
            // code are ignored.
            JSONObject codeInfo = (JSONObject) jsonUtils.getList().get(0);
            // 获取到国家编码信息
            String prodId = String.valueOf(codeInfo.get("prod_id"));
            // String.valueOf turns a missing field into "null". For example, prod_id P1,
            // physic_name A, prepn_spec 10mg and pkg_spec 20 join to P1-A-10mg*20, while an absent
            // pkg_spec would give P1-A-10mg*null.
            String physicName = String.valueOf(codeInfo.get("physic_name"));
            String prepnSpec = String.valueOf(codeInfo.get("prepn_spec"));
            String pkgSpec = String.valueOf(codeInfo.get("pkg_spec"));
            // 叠加
            String spliteName = prodId + "-" + physicName + "-" + prepnSpec + "*" + pkgSpec;
            // 判断不一致的数据
            if(null != drugEntity.getSytDrugName() && !spliteName.equals(drugEntity.getSytDrugName())){
                // 有不一致的对象，返回当前响应数据
                jsonMap.put(drugEntity.getDrugsName(),codeInfo);
            }


        }

        // 返回当前结构
        return ResponseData.success(jsonMap);
    }


}
