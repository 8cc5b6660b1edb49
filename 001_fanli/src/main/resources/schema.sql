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
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64) NOT NULL,
    logo VARCHAR(255),
    url VARCHAR(255),
    create_time DATETIME,
    update_time DATETIME
);

CREATE TABLE mms.mall_ads_info (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    mall_id BIGINT NOT NULL,
    ads_id BIGINT NOT NULL,
    channel VARCHAR(16) NOT NULL,
    client_type INT NOT NULL,
    url VARCHAR(255),
    weight INT NOT NULL DEFAULT 0,
    status VARCHAR(2) NOT NULL,
    start_time DATETIME,
    end_time DATETIME,
    KEY idx_mall_id (mall_id),
    KEY idx_ads_id_channel (ads_id, channel)
);

CREATE TABLE mms.mall_cat (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64),
    status VARCHAR(2)
);

CREATE TABLE mms.mall_cat_relation (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    cat_id BIGINT NOT NULL,
    mall_id BIGINT NOT NULL,
    status VARCHAR(2),
    KEY idx_cat_id (cat_id)
);

CREATE TABLE mms.mobile_mall_cat (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64),
    status INT
);

CREATE TABLE mms.mobile_mall_cat_relation (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    cat_id BIGINT NOT NULL,
    mall_id BIGINT NOT NULL,
    status INT,
    KEY idx_cat_id (cat_id)
);

CREATE TABLE mms.user_mall (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_id BIGINT NOT NULL,
    code VARCHAR(16) COLLATE utf8mb4_bin NOT NULL,
    ads_id BIGINT,
    channel VARCHAR(16),
    tfb_rate INT,
    visit_time DATETIME,
    UNIQUE KEY uk_code (code),
    KEY idx_user_id_visit_time (user_id, visit_time)
);


-- Mall rebates (M3)


-- Partner trades (P1-P4)


-- Order details and item sales (O1, O2)


-- Mobile trades, user orders, order tracks, user items and titles (O3-O6)
