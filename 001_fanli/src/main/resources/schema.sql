-- Schema of the fanli service layer, loaded afresh by setup-db.sh into the databases mms and
-- core. Monthly and sharded tables are created there from their first table here.


-- Sequences of BasicSequenceDAO
CREATE TABLE mms.sequence (
    name VARCHAR(64) NOT NULL PRIMARY KEY,
    value BIGINT NOT NULL
);


-- Hongbao (H1-H6)
CREATE TABLE mms.hongbao (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    amount DECIMAL(12,2) NOT NULL DEFAULT 0,
    fanli_type VARCHAR(16),
    use_type INT,
    real_pay DECIMAL(12,2) NOT NULL DEFAULT 0,
    trade_source INT,
    status INT
);

CREATE TABLE mms.hongbao_group (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(128),
    type VARCHAR(16),
    channel VARCHAR(64),
    promo_code VARCHAR(64),
    status INT,
    use_time_type VARCHAR(16),
    use_days INT,
    use_start_time DATETIME,
    use_end_time DATETIME,
    KEY idx_type (type)
);

CREATE TABLE mms.hongbao_group_mapping (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    group_id BIGINT NOT NULL,
    hb_id BIGINT NOT NULL,
    start_days INT,
    active_days INT,
    KEY idx_group_hb (group_id, hb_id)
);

CREATE TABLE mms.hongbao_rule (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    group_id BIGINT NOT NULL,
    hb_id BIGINT NOT NULL,
    start_time DATETIME,
    end_time DATETIME,
    KEY idx_group_hb (group_id, hb_id)
);

CREATE TABLE mms.hongbao_white_list (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    group_id BIGINT NOT NULL,
    user_id BIGINT NOT NULL,
    KEY idx_group (group_id)
);

CREATE TABLE mms.hongbao_user_record (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_id BIGINT NOT NULL,
    hb_id BIGINT NOT NULL,
    group_id BIGINT NOT NULL,
    hb_amount DECIMAL(12,2) NOT NULL DEFAULT 0,
    fanli_type VARCHAR(16),
    use_type INT,
    source_type VARCHAR(16),
    real_pay DECIMAL(12,2) NOT NULL DEFAULT 0,
    trade_source INT,
    status INT,
    memo VARCHAR(255),
    start_time DATETIME,
    end_time DATETIME,
    trade_id BIGINT,
    item_id BIGINT,
    create_time DATETIME NOT NULL,
    KEY idx_user (user_id),
    KEY idx_group (group_id),
    KEY idx_trade (trade_id),
    KEY idx_create_time (create_time)
);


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


-- Mobile trades, user orders, order tracks, user items and titles (O3-O6)
