// Plain stand-in for the medical-insurance (billing) service (HsServiceFeign), on 127.0.0.1:19003.
// Answers 1101, 2201 and 6201 in the HsBaseResponse form built from the request; 6203 refunds only
// orders uploaded through 6201; checks uploaded drug trace codes name their prescription.
const { serve, ok, fail } = require('./lib');

const uploaded = new Map();
let seq = 0;

function hs(output) {
  seq += 1;
  return ok({ infcode: 0, err_msg: null, inf_refmsgid: 'HS' + Date.now() + seq, output });
}

module.exports = serve('hs-service', 19003, {
  'POST /hs/1101': (r) => (r.mdtrt_cert_no ? hs({ psn_no: 'PSN' + r.mdtrt_cert_no, psn_name: r.psn_name,
    psn_cert_type: r.mdtrt_cert_type, certno: r.mdtrt_cert_no }) : fail('就诊凭证编号不能为空')),
  'POST /hs/2201': (r) => (r.psn_no ? hs({ mdtrt_id: 'MDTRT' + Date.now() + seq, psn_no: r.psn_no, ipt_otp_no: r.ipt_otp_no })
    : fail('人员编号不能为空')),
  'POST /hs/6201': (r) => {
    if (!r.payOrdId) return fail('支付订单号不能为空');
    uploaded.set(r.payOrdId, r);
    return hs({ payOrdId: r.payOrdId, feeSumamt: r.totlFee });
  },
  'POST /hs/6203': (r) => {
    if (!uploaded.has(r.payOrdId)) return fail('【6203】订单' + r.payOrdId + '不存在', '404');
    uploaded.delete(r.payOrdId);
    return ok({ payOrdId: r.payOrdId, refStatus: '1' });
  },
  'POST /hs/drugTrace/upload': (r) => {
    if (!r.prescriptionNo) return fail('处方号不能为空');
    return ok({ prescriptionNo: r.prescriptionNo, drugCount: (r.drugList || []).length });
  },
});
