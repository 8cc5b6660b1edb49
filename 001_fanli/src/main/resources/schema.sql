-- Schema of the fanli service layer, loaded afresh by setup-db.sh into the databases mms and
-- core. Monthly and sharded tables are created there from their first table here.


-- Sequences of BasicSequenceDAO
CREATE TABLE mms.sequence (
    name VARCHAR(64) NOT NULL PRIMARY KEY,
    value BIGINT NOT NULL
);


-- Hongbao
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


-- Rebates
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
CREATE TABLE core.fanli_201103 LIKE mms.mms_fanli;
ALTER TABLE core.fanli_201103 MODIFY id BIGINT NOT NULL;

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


-- Rebate adjustments, complaints, blacklist, flash whitelist
CREATE TABLE mms.fanli_adj (
    adj_id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_id BIGINT,
    adj_date DATETIME,
    adj_amount DECIMAL(12,2),
    adj_type INT,
    adj_reason VARCHAR(255),
    relative_id BIGINT,
    status INT,
    request_by VARCHAR(64),
    pay_date DATETIME,
    pay_account INT,
    fanli_type INT,
    export_status INT,
    KEY idx_fanli_adj_relative (relative_id)
);

CREATE TABLE mms.complain (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_id BIGINT NOT NULL,
    trade_id BIGINT,
    complain_type VARCHAR(16) NOT NULL,
    status VARCHAR(16) NOT NULL,
    system_suggestion VARCHAR(255),
    reject_reason VARCHAR(255),
    outer_id BIGINT,
    gmt_create DATETIME NOT NULL,
    gmt_modified DATETIME,
    KEY idx_complain_user (user_id),
    KEY idx_complain_status (status, complain_type)
);

CREATE TABLE mms.rc_tbfl_black_user (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_id BIGINT NOT NULL UNIQUE,
    gmt_create DATETIME
);

CREATE TABLE mms.flash_fanli_white_user (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_id BIGINT NOT NULL,
    user_nick VARCHAR(64),
    start_time DATETIME NOT NULL,
    end_time DATETIME NOT NULL,
    status INT NOT NULL,
    comment VARCHAR(255),
    gmt_create DATETIME,
    gmt_modified DATETIME,
    KEY idx_flash_white_user (user_id, end_time)
);


-- Malls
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


-- Mall rebates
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


-- Partner trades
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


-- Order details and item sales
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


-- Mobile trades, user orders, order tracks, user items and titles
CREATE TABLE mms.mobile_trade (
    id BIGINT NOT NULL PRIMARY KEY,
    parent_trade_id BIGINT NOT NULL,
    item_id BIGINT NOT NULL,
    user_id BIGINT NOT NULL,
    status VARCHAR(32),
    sub_price DECIMAL(12,2) NOT NULL DEFAULT 0,
    trade_create_time DATETIME,
    KEY idx_parent_item (parent_trade_id, item_id),
    KEY idx_user_status (user_id, status)
);

-- History of mobile trades: _2014 for all before 2015; setup-db.sh makes _yyyyMM like it
CREATE TABLE mms.mobile_trade_2014 LIKE mms.mobile_trade;

CREATE TABLE mms.mobile_user_order (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_id BIGINT NOT NULL,
    parent_trade_id BIGINT NOT NULL,
    status VARCHAR(32),
    UNIQUE KEY uk_parent_trade_id (parent_trade_id),
    KEY idx_user_status (user_id, status),
    KEY idx_status (status)
);

CREATE TABLE mms.order_track (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    status INT NOT NULL,
    KEY idx_status (status, id)
);

-- User click items, sharded by the user id's last two digits: setup-db.sh makes _01.._99 like _00
CREATE TABLE mms.user_item_00 (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_id BIGINT NOT NULL,
    item_id BIGINT NOT NULL,
    visit_time DATETIME NOT NULL,
    tk_rate INT,
    item_title VARCHAR(255),
    client_time DATETIME,
    last_visit_time DATETIME,
    day DATE,
    price DECIMAL(12,2),
    fanli_rate FLOAT,
    tfb_rate INT,
    code VARCHAR(32),
    client_type INT,
    click_url VARCHAR(1024),
    product_version VARCHAR(32),
    nick VARCHAR(64),
    page VARCHAR(64),
    rate_from INT NOT NULL DEFAULT 0,
    cur_rate VARCHAR(32),
    dialog_type VARCHAR(32),
    UNIQUE KEY uk_code (code),
    KEY idx_user_item_time (user_id, item_id, visit_time)
);

CREATE TABLE mms.user_title (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_id BIGINT,
    title VARCHAR(255),
    outer_code VARCHAR(32),
    tfb_rate INT,
    page VARCHAR(64),
    create_time DATETIME NOT NULL,
    KEY idx_user_time (user_id, create_time),
    KEY idx_outer_code (outer_code)
);
