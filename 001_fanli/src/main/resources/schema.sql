-- Schema of the fanli service layer, loaded afresh by setup-db.sh into the databases mms and
-- core. Monthly and sharded tables are created there from their first table here.


-- Sequences of BasicSequenceDAO
CREATE TABLE mms.sequence (
    name VARCHAR(64) NOT NULL PRIMARY KEY,
    value BIGINT NOT NULL
);


-- Hongbao (H1-H6)


-- Rebates (R1-R7, R9)


-- Rebate adjustments, complaints, blacklist, flash whitelist (R8, R10-R12)


-- Malls (M1, M2, M4)
CREATE TABLE mms.mall (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY
);

CREATE TABLE mms.mall_cat (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    status VARCHAR(2)
);

CREATE TABLE mms.mobile_mall_cat (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    status INT
);


-- Mall rebates (M3)


-- Partner trades (P1-P4)


-- Order details and item sales (O1, O2)
-- Order details in cents (price, effect, pay_amount) and income_rate in ten-thousandths; the
-- success, settle and settle V2 tables and the two history tables have the same columns
CREATE TABLE mms.mms_item_order_detail (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    order_no VARCHAR(32) NOT NULL,
    item_id BIGINT,
    title VARCHAR(256),
    shop_name VARCHAR(128),
    status VARCHAR(16),
    order_create_time DATETIME,
    pay_time DATETIME,
    price BIGINT,
    income_rate BIGINT,
    effect BIGINT,
    pay_amount BIGINT,
    sale_count BIGINT,
    third_party_service VARCHAR(32),
    KEY idx_order_no (order_no),
    KEY idx_pay_time (pay_time)
);

CREATE TABLE mms.mms_item_order_detail_success LIKE mms.mms_item_order_detail;
CREATE TABLE mms.mms_item_order_detail_settle LIKE mms.mms_item_order_detail;
CREATE TABLE mms.mms_item_order_detail_settle_v2 LIKE mms.mms_item_order_detail;
CREATE TABLE mms.mms_item_order_detail_history LIKE mms.mms_item_order_detail;
CREATE TABLE mms.mms_item_order_detail_settle_history LIKE mms.mms_item_order_detail;

CREATE TABLE mms.item_order_sales (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    item_id BIGINT NOT NULL,
    sale_count BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE mms.item_order_sales_v2 LIKE mms.item_order_sales;


-- Mobile trades, user orders, order tracks, user items and titles (O3-O6)
