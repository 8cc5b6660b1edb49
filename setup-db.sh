#!/usr/bin/env bash
# Makes sure MariaDB answers (installs and starts it where none does), creates the databases mms
# and core and the user of fanli.properties, and loads the schema afresh, with the monthly and
# sharded tables that follow the current date. DB_SOCKET names the socket of another local server
# to load instead of the default one.
set -euo pipefail
cd "$(dirname "$0")"
res=001_fanli/src/main/resources
prop() { sed -n "s/^$1=//p" "$res/fanli.properties"; }
db() { mysql -uroot ${DB_SOCKET:+--socket="$DB_SOCKET"} "$@"; }

if ! db -e 'select 1' >/dev/null 2>&1; then
    DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server >/dev/null \
        || { apt-get update >/dev/null && DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server >/dev/null; }
    mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
    start-stop-daemon --start --oknodo --background --pidfile /run/mysqld/mysqld.pid --exec /usr/sbin/mariadbd
    for _ in $(seq 60); do db -e 'select 1' >/dev/null 2>&1 && break; sleep 1; done
fi

# yyyyMM from $1 to $2, one a line
months() {
    local y=${1:0:4} m=$((10#${1:4:2}))
    while [ $((y * 100 + m)) -le "$2" ]; do
        printf '%d%02d\n' "$y" "$m"
        m=$((m + 1)); if [ $m -gt 12 ]; then m=1; y=$((y + 1)); fi
    done
}

user=$(prop jdbc.username)
pass=$(prop jdbc.password)
{
    echo "DROP DATABASE IF EXISTS mms; DROP DATABASE IF EXISTS core;"
    echo "CREATE DATABASE mms DEFAULT CHARACTER SET utf8mb4; CREATE DATABASE core DEFAULT CHARACTER SET utf8mb4;"
    for host in localhost 127.0.0.1; do
        echo "CREATE USER IF NOT EXISTS '$user'@'$host' IDENTIFIED BY '$pass';"
        echo "GRANT ALL ON mms.* TO '$user'@'$host'; GRANT ALL ON core.* TO '$user'@'$host';"
    done
    cat "$res/schema.sql"
    # Monthly and sharded tables, each like the first of its kind in schema.sql
    # - monthly rebate tables: from 201103 through the current month, since a look-up by time
    #   (FCHisFanliDAOImpl) picks the table of any month; AllFanliTableUtil lists those up to four
    #   months back
    for m in $(months 201104 "$(date +%Y%m)"); do
        echo "CREATE TABLE core.fanli_$m LIKE core.fanli_201103;"
    done


    # - mobile-trade history tables and user-item shards
    for s in $(months 201501 "$(date +%Y%m)"); do echo "CREATE TABLE mms.mobile_trade_$s LIKE mms.mobile_trade_2014;"; done
    for s in $(seq -w 1 99); do echo "CREATE TABLE mms.user_item_$s LIKE mms.user_item_00;"; done


} | db
echo "MariaDB ready: databases mms and core loaded"
