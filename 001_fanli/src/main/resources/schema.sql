-- Schema of the fanli service layer, loaded afresh by setup-db.sh into the databases mms and
-- core. Monthly and sharded tables are created there from their first table here.


-- Sequences of BasicSequenceDAO
CREATE TABLE mms.sequence (
    name VARCHAR(64) NOT NULL PRIMARY KEY,
    value BIGINT NOT NULL
);


-- Hongbao (H1-H6)


-- Rebates (R1-R7, R9)
CREATE TABLE mms.mms_fanli (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_id BIGINT,
    user_nick VARCHAR(64),
    alipay VARCHAR(128),
    amount DECIMAL(12,2),
    point BIGINT,
    type INT,
    time DATETIME,
    fanli_time DATE,
    status INT,
    batch_no VARCHAR(64),
    trade_id BIGINT,
    item_title VARCHAR(255),
    item_id BIGINT,
    match_type INT,
    real_pay_fee DECIMAL(12,2),
    rate BIGINT,
    amount_from_rate DECIMAL(12,2),
    amount_from_report DECIMAL(12,2),
    adj_amount DECIMAL(12,2),
    seller VARCHAR(64),
    payment_time DATETIME,
    visible INT,
    trade_create_time DATETIME,
    trade_price DECIMAL(12,2),
    commission_rate FLOAT,
    commission DECIMAL(12,2),
    item_num BIGINT,
    parent_trade_id BIGINT,
    outer_code VARCHAR(32),
    create_date DATETIME,
    client_type INT,
    rate_from_outercode INT,
    app_key VARCHAR(64),
    shop_title VARCHAR(128),
    category_id BIGINT,
    KEY idx_user_payment (user_id, payment_time),
    KEY idx_trade (trade_id),
    KEY idx_parent_trade (parent_trade_id)
);

-- Rebates moved out of mms_fanli by the month of their payment time; they keep their id.
-- setup-db.sh makes the later months LIKE this one.
CREATE TABLE core.fanli_201103 (
    id BIGINT NOT NULL PRIMARY KEY,
    user_id BIGINT,
    user_nick VARCHAR(64),
    alipay VARCHAR(128),
    amount DECIMAL(12,2),
    point BIGINT,
    type INT,
    time DATETIME,
    fanli_time DATE,
    status INT,
    batch_no VARCHAR(64),
    trade_id BIGINT,
    item_title VARCHAR(255),
    item_id BIGINT,
    match_type INT,
    real_pay_fee DECIMAL(12,2),
    rate BIGINT,
    amount_from_rate DECIMAL(12,2),
    amount_from_report DECIMAL(12,2),
    adj_amount DECIMAL(12,2),
    seller VARCHAR(64),
    payment_time DATETIME,
    visible INT,
    trade_create_time DATETIME,
    trade_price DECIMAL(12,2),
    commission_rate FLOAT,
    commission DECIMAL(12,2),
    item_num BIGINT,
    parent_trade_id BIGINT,
    outer_code VARCHAR(32),
    create_date DATETIME,
    client_type INT,
    rate_from_outercode INT,
    app_key VARCHAR(64),
    shop_title VARCHAR(128),
    category_id BIGINT,
    KEY idx_user_payment (user_id, payment_time),
    KEY idx_trade (trade_id)
);

CREATE TABLE mms.patch_order (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    tradeid BIGINT,
    parent_id BIGINT,
    userid BIGINT,
    nick VARCHAR(64),
    itemid BIGINT,
    title VARCHAR(255),
    fanliamount DECIMAL(12,2),
    realpay DECIMAL(12,2),
    status INT,
    KEY idx_tradeid (tradeid),
    KEY idx_parent_id (parent_id)
);

-- Refund details of a user's rebates, summed by refund status text (RefundStatus)
CREATE TABLE mms.mms_fanli_refund_detail (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_id BIGINT NOT NULL,
    trade_id BIGINT,
    refund_amount DECIMAL(12,2) NOT NULL,
    refund_status VARCHAR(64) NOT NULL,
    KEY idx_user_status (user_id, refund_status)
);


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


-- Mobile trades, user orders, order tracks, user items and titles (O3-O6)
