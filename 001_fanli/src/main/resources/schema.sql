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
CREATE TABLE mms.jd_trade (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    outer_code VARCHAR(64),
    trade_id BIGINT NOT NULL,
    parent_id BIGINT,
    pop_id BIGINT,
    order_time DATETIME,
    split_type INT,
    total_money DECIMAL(12,2),
    cos_price DECIMAL(12,2),
    status INT,
    source_emt INT,
    commission DECIMAL(12,2),
    balance INT,
    plus INT,
    tfb_trade_id BIGINT,
    property VARCHAR(255),
    create_time DATETIME,
    modify_time DATETIME,
    UNIQUE KEY uk_trade_id (trade_id)
);

CREATE TABLE mms.jd_trade_item (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    trade_id BIGINT NOT NULL,
    sku_id BIGINT,
    sku_name VARCHAR(255),
    sku_num INT,
    ygcos_fee DECIMAL(12,2),
    create_time DATETIME,
    modify_time DATETIME,
    KEY idx_trade_id (trade_id)
);

CREATE TABLE mms.jd_trade_settlement (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    trade_id BIGINT NOT NULL,
    tfb_trade_id BIGINT,
    commission DECIMAL(12,2),
    create_time DATETIME,
    modify_time DATETIME,
    UNIQUE KEY uk_trade_id (trade_id)
);

CREATE TABLE mms.vip_trade (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    trade_id VARCHAR(64) NOT NULL,
    tfb_trade_id BIGINT,
    outer_code VARCHAR(64),
    total_price DECIMAL(12,2),
    total_qty INT,
    commission DECIMAL(12,2),
    status INT,
    trade_create_time DATETIME,
    is_pay INT,
    consume_status INT,
    order_type INT,
    a_bid VARCHAR(64),
    deli_name VARCHAR(64),
    deli_no VARCHAR(64),
    tracking_code VARCHAR(64),
    channel_id VARCHAR(64),
    sid VARCHAR(64),
    shop_key VARCHAR(64),
    shop_no VARCHAR(64),
    pass_code VARCHAR(64),
    chan VARCHAR(64),
    create_time DATETIME,
    update_time DATETIME,
    UNIQUE KEY uk_trade_id (trade_id)
);

CREATE TABLE mms.vip_trade_item (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    trade_id VARCHAR(64) NOT NULL,
    goods_id VARCHAR(64),
    product_qty INT,
    first_product_qty INT,
    product_price DECIMAL(12,2),
    product_commission DECIMAL(12,2),
    status VARCHAR(2),
    create_time DATETIME,
    update_time DATETIME,
    KEY idx_trade_id (trade_id)
);

CREATE TABLE mms.tae_message_trade (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    buyer_id VARCHAR(64),
    user_id BIGINT,
    tb_user_id BIGINT,
    extre VARCHAR(255),
    paid_fee BIGINT,
    shop_title VARCHAR(255),
    is_eticket VARCHAR(16),
    create_order_time DATETIME,
    order_id BIGINT,
    detail_order_id BIGINT,
    order_status BIGINT,
    seller_nick VARCHAR(64),
    auction_id VARCHAR(64),
    real_pay BIGINT,
    auction_pict_url VARCHAR(512),
    auction_title VARCHAR(255),
    auction_amount BIGINT,
    trade_time DATETIME,
    create_time DATETIME,
    update_time DATETIME,
    UNIQUE KEY uk_order_detail (order_id, detail_order_id),
    KEY idx_detail_order_id (detail_order_id)
);

CREATE TABLE mms.tae_message_trade_refund (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    oid BIGINT,
    tid BIGINT,
    refund_status BIGINT,
    refund_fee BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    UNIQUE KEY uk_oid_tid (oid, tid)
);

CREATE TABLE mms.offline_balance_matched_order (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    trade_id BIGINT NOT NULL,
    parent_trade_id BIGINT,
    item_id BIGINT,
    seller_nick VARCHAR(64),
    real_price DECIMAL(12,2),
    pay_count INT,
    pay_amount DECIMAL(12,2),
    trade_time DATETIME,
    matched_click_time DATETIME,
    matched_outer_code VARCHAR(64),
    user_id BIGINT,
    tb_nick VARCHAR(64),
    status INT,
    offline_rate INT,
    tfb_rate INT,
    income_rate INT,
    create_time DATETIME,
    update_time DATETIME,
    UNIQUE KEY uk_trade_id (trade_id),
    KEY idx_parent_trade_id (parent_trade_id),
    KEY idx_item_trade_time (item_id, trade_time)
);


-- Order details and item sales (O1, O2)


-- Mobile trades, user orders, order tracks, user items and titles (O3-O6)
