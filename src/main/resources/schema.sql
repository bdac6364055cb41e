-- Schema of the sdk database (MariaDB). Loaded by scripts/services.sh; every table is created only when absent.

CREATE TABLE IF NOT EXISTS patient (
    id                INT AUTO_INCREMENT PRIMARY KEY,
    tenant_id         INT          NOT NULL,
    name              VARCHAR(64),
    name_pinyin       VARCHAR(64),
    sex               VARCHAR(8),
    birthday          DATE,
    card_no           VARCHAR(32)  NOT NULL,
    phone             VARCHAR(32),
    town              VARCHAR(64),
    county            VARCHAR(64),
    medical_record_no VARCHAR(32),
    create_time       DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    KEY idx_patient_card (tenant_id, card_no)
);

CREATE TABLE IF NOT EXISTS out_admission (
    id             INT AUTO_INCREMENT PRIMARY KEY,
    tenant_id      INT,
    outpatient_no  VARCHAR(32) NOT NULL,
    patient_id     INT,
    patient_name   VARCHAR(64),
    doctor_id      INT,
    doctor_name    VARCHAR(64),
    diagnosis      VARCHAR(128),
    visit_type     VARCHAR(4)  COMMENT '1 初诊 2 复诊',
    admission_time DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP,
    KEY idx_admission_no (outpatient_no)
);

CREATE TABLE IF NOT EXISTS out_settlement (
    id            INT AUTO_INCREMENT PRIMARY KEY,
    outpatient_no VARCHAR(32),
    patient_id    INT,
    insutype_name VARCHAR(64) COMMENT '险种',
    total_amount  DECIMAL(12, 2) NOT NULL DEFAULT 0,
    fund_pay      DECIMAL(12, 2) NOT NULL DEFAULT 0,
    self_pay      DECIMAL(12, 2) NOT NULL DEFAULT 0,
    other_pay     DECIMAL(12, 2) NOT NULL DEFAULT 0,
    settle_time   DATETIME       NOT NULL DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS out_prescription (
    id                      INT AUTO_INCREMENT PRIMARY KEY,
    tenant_id               INT,
    prescription_no         VARCHAR(32) NOT NULL,
    outpatient_no           VARCHAR(32),
    main_id                 VARCHAR(32),
    patient_id              INT,
    patient_name            VARCHAR(64),
    sex                     VARCHAR(8),
    age                     INT,
    patient_source          VARCHAR(32),
    prescription_type       INT,
    prescribing_doctor_id   INT,
    prescribing_doctor_name VARCHAR(64),
    pharmacy                INT,
    outbound_warehouse      VARCHAR(32),
    pay_status              VARCHAR(4) NOT NULL DEFAULT '0' COMMENT '0 未付 1 已付',
    dispense_status         VARCHAR(4) NOT NULL DEFAULT '0' COMMENT '0 未发 1 已发',
    diag_name               VARCHAR(128),
    remark                  VARCHAR(255),
    create_time             DATETIME   NOT NULL DEFAULT CURRENT_TIMESTAMP,
    UNIQUE KEY uk_prescription_no (prescription_no)
);

CREATE TABLE IF NOT EXISTS out_prescription_drug (
    id              INT AUTO_INCREMENT PRIMARY KEY,
    prescription_no VARCHAR(32) NOT NULL,
    drug_no         VARCHAR(32),
    drug_name       VARCHAR(128),
    manufacturer    VARCHAR(128),
    specification   VARCHAR(64),
    frequency       VARCHAR(32),
    single_dose     VARCHAR(16),
    dose_unit       VARCHAR(16),
    drug_usage      VARCHAR(32),
    quantity        INT,
    quantity_unit   VARCHAR(16),
    price           DECIMAL(12, 2),
    KEY idx_drug_prescription (prescription_no)
);

-- 取药单：一个取药单id对应多张处方
CREATE TABLE IF NOT EXISTS out_take_drug (
    id              INT AUTO_INCREMENT PRIMARY KEY,
    take_drug_id    VARCHAR(32) NOT NULL,
    prescription_no VARCHAR(32) NOT NULL
);

-- 药房药品：售卖属性和货架
CREATE TABLE IF NOT EXISTS sys_drug_pharmacy (
    id         INT AUTO_INCREMENT PRIMARY KEY,
    drug_no    VARCHAR(32) NOT NULL,
    warehouse  VARCHAR(32),
    sale_attr  VARCHAR(32),
    shelf_name VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS sys_drug (
    id            VARCHAR(32) PRIMARY KEY,
    tenant_id     INT         NOT NULL,
    drugs_name    VARCHAR(128),
    syt_drug_name VARCHAR(255),
    status        VARCHAR(4)  NOT NULL DEFAULT '1' COMMENT '1 启用 0 停用'
);

CREATE TABLE IF NOT EXISTS sys_user (
    id        INT AUTO_INCREMENT PRIMARY KEY,
    tenant_id INT,
    user_name VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS medication_delivery_order (
    id                   INT AUTO_INCREMENT PRIMARY KEY,
    order_no             VARCHAR(32) NOT NULL,
    prescription_no      VARCHAR(32),
    tenant_id            VARCHAR(16),
    patient_name         VARCHAR(64),
    status               VARCHAR(4),
    is_finish            VARCHAR(4),
    take_type            VARCHAR(4),
    order_take_self_code VARCHAR(8),
    buyer_name           VARCHAR(64),
    buyer_phone          VARCHAR(32),
    province_name        VARCHAR(32),
    city_name            VARCHAR(32),
    district_name        VARCHAR(32),
    buyer_address        VARCHAR(255),
    logistics_no         VARCHAR(64),
    create_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP,
    KEY idx_order_no (order_no)
);

CREATE TABLE IF NOT EXISTS ord_see_doctor_record (
    id           INT AUTO_INCREMENT PRIMARY KEY,
    tenant_id    INT,
    dept_id      INT,
    dept_name    VARCHAR(64),
    doctor_id    INT,
    doctor_name  VARCHAR(64),
    see_date     DATE NOT NULL,
    number_count INT
);
