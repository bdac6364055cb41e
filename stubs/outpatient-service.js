// Replacement for the HIS outpatient service (OutpatientServiceFeign), on 127.0.0.1:19001.
// Keeps visits, medical records, diagnoses, uploaded fast prescriptions and pay orders in memory.
const { serve, ok, fail } = require('./lib');
const types = require('./data/outpatient-types.json');

const visits = new Map();
const prescriptions = new Map();
const orders = new Map();
let seq = 0;

function register(dto) {
  if (!dto.patientName) return fail('患者姓名不能为空');
  seq += 1;
  const outpatientNo = 'MZ' + Date.now() + String(seq).padStart(3, '0');
  visits.set(outpatientNo, { outpatientNo, patientName: dto.patientName, cardNo: dto.cardNo, doctorId: dto.doctorId,
    deptId: dto.deptId, outpatientTypeId: dto.outpatientTypeId, medicalRecord: null, diagnosis: [] });
  return ok({ outpatientNo, patientName: dto.patientName });
}

function withVisit(outpatientNo, fn) {
  const visit = visits.get(outpatientNo);
  return visit ? fn(visit) : fail('门诊号' + outpatientNo + '不存在');
}

function withOrder(payOrdId, fn) {
  const order = orders.get(payOrdId);
  return order ? fn(order) : fail('订单' + payOrdId + '不存在', '404');
}

module.exports = serve('outpatient-service', 19001, {
  'POST /outpatient/registration': register,
  'POST /outpatient/quickTreatement': register,
  'POST /outpatient/type/queryByName': (dto) => ok(types.filter((t) => !dto.name || t.name.includes(dto.name))),
  'POST /outpatient/medicalRecord/add': (dto) => withVisit(dto.outpatientNo, (v) => {
    v.medicalRecord = { chiefComplaint: dto.chiefComplaint || '' };
    return ok(v);
  }),
  'POST /outpatient/diags/add': (dto) => withVisit(dto.outpatientNo, (v) => {
    if (!v.medicalRecord) return fail('门诊号' + v.outpatientNo + '无病历');
    v.diagnosis.push(...(dto.diagnosis || []));
    return ok(v);
  }),
  'POST /outpatient/prescription/uploadChk': (dto, req) => {
    if (!dto.prescriptionNo) return fail('处方号不能为空');
    prescriptions.set(dto.prescriptionNo, { ...dto, signNo: req.headers.signno, tenantId: req.headers.tenantid });
    return ok(prescriptions.get(dto.prescriptionNo));
  },
  'GET /outpatient/prescription/queryByJSKFNo': (_, __, q) => (prescriptions.has(q.prescriptionNo)
    ? ok(prescriptions.get(q.prescriptionNo)) : fail('处方' + q.prescriptionNo + '不存在')),
  'POST /outpatient/hs/moveHsPreparePayment': (dto) => {
    if (!dto.outpatientNo) return fail('门诊号不能为空');
    seq += 1;
    const payOrdId = 'PO' + Date.now() + String(seq).padStart(3, '0');
    orders.set(payOrdId, { payOrdId, outpatientNo: dto.outpatientNo, totalAmount: dto.totalAmount, ordStas: '0' });
    return ok(orders.get(payOrdId));
  },
  'POST /outpatient/hs/moveOrderInfo': (dto) => withOrder(dto.payOrdId, (o) => ok(o)),
  'POST /outpatient/hs/payNotify': (dto) => withOrder(dto.payOrdId, (o) => { o.ordStas = '1'; return ok(); }),
  'POST /outpatient/hs/refundNotify': (dto) => withOrder(dto.payOrdId, (o) => {
    if (o.ordStas !== '1') return fail('订单' + o.payOrdId + '未支付，不能退款');
    o.ordStas = '2';
    return ok();
  }),
});
