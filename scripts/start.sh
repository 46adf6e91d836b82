#!/usr/bin/env bash
# The start: builds what it needs, starts the API stand-in on 127.0.0.1, then launches the app under
# Robolectric from its launcher intent (src/test/java/com/lantarix/news/start/StartApp.java), which
# prints what the main screen shows and saves target/start-screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${PORT:-8080}
bash scripts/install-tools.sh
mvn -q test-compile
mvn -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt >/dev/null
java -cp "target/classes:$(cat target/classpath.txt)" com.lantarix.stub.server.StubApiServer "$PORT" > target/stub-api.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for _ in $(seq 50); do grep -q "127.0.0.1" target/stub-api.log 2>/dev/null && break; sleep 0.2; done
mvn -q surefire:test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dapi.base.url="http://127.0.0.1:$PORT/" -DtrimStackTrace=false 2>&1 | grep -v '^\[Robolectric\] WARN'
