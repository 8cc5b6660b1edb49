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
CREATE TABLE mms.mall_fanli (
    fanli_id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_id BIGINT,
    user_nick VARCHAR(64),
    user_alipay VARCHAR(128),
    fanli_type INT,
    fanli_amount DECIMAL(12,2),
    fanli_point INT,
    fanli_time DATETIME,
    status BIGINT,
    batch_no VARCHAR(32),
    trade_id VARCHAR(64),
    trade_time DATETIME,
    trade_price DECIMAL(12,2),
    trade_commission DECIMAL(12,2),
    real_pay_fee DECIMAL(12,2),
    real_commission DECIMAL(12,2),
    ads_id BIGINT,
    ads_name VARCHAR(128),
    item_title VARCHAR(255),
    item_id BIGINT,
    match_type BIGINT,
    operation_date DATETIME,
    operation_batch INT,
    adj_amount DECIMAL(12,2),
    client_type VARCHAR(16),
    score INT,
    level INT,
    flower INT,
    tfb_trade_id BIGINT,
    channel VARCHAR(32),
    page VARCHAR(255),
    create_time DATETIME,
    update_time DATETIME,
    outer_id VARCHAR(64),
    advance_status INT,
    return_amount DECIMAL(12,2),
    KEY idx_mall_fanli_user (user_id),
    KEY idx_mall_fanli_trade (trade_id),
    KEY idx_mall_fanli_tfb_trade (tfb_trade_id),
    KEY idx_mall_fanli_status (status, channel, ads_id)
);


-- Partner trades (P1-P4)


-- Order details and item sales (O1, O2)


-- Mobile trades, user orders, order tracks, user items and titles (O3-O6)
