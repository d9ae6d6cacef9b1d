#!/usr/bin/env bash
# The start: builds the app, starts the stand-in API server (stubs/server) on the given data
# folder, runs com.sollafen.ntk77.Launch, which launches NoWhiteActivity under Robolectric and
# prints what it shows, then stops the server. Usage: bash stubs/run.sh [data folder]
set -e
cd "$(dirname "$0")/.."
mvn -q -DskipTests test-compile
java stubs/server/ApiServer.java "${1:-stubs/server/data}" &
server=$!
trap 'kill $server' EXIT
for i in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null && break; sleep 0.2; done
mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
