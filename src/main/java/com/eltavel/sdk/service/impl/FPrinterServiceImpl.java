/*
 * Prints drug pickup slips on a remote printer service. printerReceipt resolves the prescriptions
 * linked to a lookup id and keeps only those whose warehouse matches one fixed identifier. For
 * each kept prescription it builds a marked-up slip listing the patient and drugs, with a QR code
 * of the lookup id. It signs the request with SHA-1 over the signature seed plus a millisecond
 * timestamp, then sends it through send as a form-encoded POST to the configured printer URL.
 */
package com.eltavel.sdk.service.impl;

import com.eltavel.sdk.entity.FEEntity;
import com.eltavel.sdk.entity.drug.SysEasyEntity;
import com.eltavel.sdk.entity.ve.OutPrescription;
import com.eltavel.sdk.entity.ve.OutPrescriptionDrug;
import com.eltavel.sdk.mapper.OutPrescriptionDrugMapper;
import com.eltavel.sdk.mapper.OutPrescriptionMapper;
import com.eltavel.sdk.service.FPrinterService;
import com.eltavel.sdk.util.BeanUtil;
import com.eltavel.sdk.util.DateUtils;
import com.eltavel.sdk.util.ExceptionUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

@Service
public class FPrinterServiceImpl implements FPrinterService {

	private static final Logger log = LoggerFactory.getLogger(FPrinterServiceImpl.class);

	@Resource
	private OutPrescriptionDrugMapper outPrescriptionDrugMapper;

	@Autowired
	private OutPrescriptionMapper outPrescriptionMapper;

	@Value("${printer.url}")
	private String printerUrl;

	@Override
	public void printerReceipt(SysEasyEntity entity) {
		// The mapper returns one string of prescription ids joined by commas, which is split
		// below.
		String prescriptionId = outPrescriptionDrugMapper.selectTakeDrug(entity.getId());
		// The null-or-empty check is passed to ExceptionUtils with code 500 and the three-day
		// eligibility message before split is reached.
		ExceptionUtils.createException(log,null == prescriptionId || prescriptionId.isEmpty(),"500","仅限3日内处方、3日内付费、未发药的才可以补打，过时无法签到");
		// For example, "a,b" yields two ids, and each id that passes the warehouse check below is
		// sent as its own print request.
		String[] ids = prescriptionId.split(",");
		for (String id : ids) {
			OutPrescription outPrescription = outPrescriptionMapper.selectOneByPrescriptionId(id);
			// Only prescriptions whose outbound warehouse equals this fixed identifier are
			// printed. Every other id is skipped with no error.
			if("202401290919222322".equals(outPrescription.getOutboundWarehouse())) {
				List<OutPrescriptionDrug> outPrescriptionDrug = outPrescriptionDrugMapper.selectPrescriptionDrug(id);
				try {
					FEEntity feEntity = new FEEntity();

					// The current epoch time in milliseconds is sent as a field and also appended
					// to the signature input.
					feEntity.setStime(String.valueOf(new Date().getTime()));
					StringBuilder content = new StringBuilder();
					// Tags such as <CB>, <BR> and <QR> are markup read by the receiving printer
					// service, and the tags must stay paired for it to parse them.
					content.append("<CB># 示例诊所</CB><BR>")
							.append("<CB>===取药(" + outPrescription.getPatientSource() + ")===</CB><BR>")
							.append("<BOLD><B>" + outPrescription.getPatientName() + "(" + outPrescription.getSex() + ")(" + outPrescription.getAge() + "岁)</B></BOLD><BR>")
							.append("签到时间:" + DateUtils.dateFormat(new Date(), "yyyy-MM-dd HH:mm:ss") + "<BR>")
							.append("处方号:" + id + "<BR><BR>")
							.append("<C>============ 药品 ============</C><BR>");
					for (OutPrescriptionDrug n : outPrescriptionDrug) {
						content.append("<BOLD>" + n.getDrugName() + "</BOLD><BR>")
								.append("【厂商】" + n.getManufacturer() + "<BR>")
								.append("【用法】" + n.getFrequency() + "；每次" + n.getSingleDose() + n.getDoseUnit() + "；" + n.getDrugUsage() + "<BR>")
								.append(n.getSpecification() + "  x" + n.getQuantity() + n.getQuantityUnit() + "<BR>")
								.append("<C>-----------------------------</C><BR>");
					}
					// The QR code carries the lookup id passed in, not the prescription id printed
					// above.
					content.append("<QR>" + entity.getId() + "</QR>")
							.append("<C>-----------扫码叫号-----------</C><BR>");
					//拼接待签名串
					feEntity.setSig(feEntity.getSig() + feEntity.getStime());
					//SHA-1摘要
					String s = shaUtil(feEntity.getSig());
					// The seed is replaced by its 40-character lowercase hex SHA-1 digest.
					feEntity.setSig(s);
					feEntity.setContent(content.toString());
					System.out.println(123);
					// The printer's response string is not used.
					send(printerUrl, feEntity);
				} catch (Exception e) {
					e.printStackTrace();
					// Any failure, including a missing SHA-1 algorithm or an HTTP error, is
					// reported with code 500 and the exception's message after its stack trace is
					// printed.
					ExceptionUtils.createException(log, true, "500", e.getMessage());
				}
			}
		}
	}

	/**
	 * Digests the string's bytes in the platform default charset and hex-encodes each byte as
	 * exactly two lowercase digits.
	 */
	private String shaUtil(String data) throws NoSuchAlgorithmException {
		MessageDigest digest = MessageDigest.getInstance("SHA-1");
		byte[] bytes = data.getBytes();
		digest.update(bytes);
		byte[] hashedBytes = digest.digest();

		StringBuilder hexString = new StringBuilder();
		for (byte b : hashedBytes) {
			// Masking with 0xff maps negative bytes to 0..255, for example -1 becomes 255, which
			// gives "ff". The padding below turns 10 into "0a" instead of "a".
			String hex = Integer.toHexString(0xff & b);
			if (hex.length() == 1) {
				hexString.append('0');
			}
			hexString.append(hex);
		}
		return hexString.toString();
	}

	/**
	 * Builds a new RestTemplate for each call, posts every FEEntity property as a form field, and
	 * returns the body with all backslashes removed.
	 */
	public String send(String url, FEEntity feEntity){
		// 创建RestTemplate对象
		RestTemplate restTemplate = new RestTemplate();

		// 请求头部信息封装对象
		HttpHeaders headers = new HttpHeaders();
		//设置传输模式
		headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);

		MultiValueMap<String,String> params= new LinkedMultiValueMap<>();
		// Each property becomes one form field, named by its key and valued by its toString form.
		Map<Object, Object> objMap = BeanUtil.getObjMap(feEntity);
		for(Map.Entry<Object,Object> entry : objMap.entrySet()){
			params.add(entry.getKey().toString(),entry.getValue().toString());
		}
		// 将请求头部和参数合成一个请求
		HttpEntity<MultiValueMap<String, String>> requestEntity = new HttpEntity<MultiValueMap<String, String>>(params, headers);
		// 执行HTTP请求
		String response = restTemplate.postForObject(url, requestEntity, String.class);
		// Backslashes are removed, so a body like {\"code\":0} comes back as {"code":0}.
		return response.replace("\\", "");
	}


}
