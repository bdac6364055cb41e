// Replacement for the HIS system service (SysServiceFeign), on 127.0.0.1:19002.
// Doctors and drug storage rows come from data/sys.json.
const { serve, ok, page } = require('./lib');
const { doctors, storage } = require('./data/sys.json');

module.exports = serve('sys-service', 19002, {
  'POST /sys/drug/storage/withoutSelectPage': (dto) => ok(page(storage.filter((r) => (!dto.warehouse || r.warehouse === dto.warehouse)
    && (!dto.drugsName || r.drugsName.includes(dto.drugsName))), dto.current, dto.size)),
  'POST /sys/doctor/withoutSelectPageList': (dto) => ok(page(doctors.filter((d) => (!dto.userName || d.userName.includes(dto.userName))
    && (!dto.deptId || d.deptId === dto.deptId)), dto.current, dto.size)),
  'GET /sys/doctor/doctorsQuery': () => doctors,
});
