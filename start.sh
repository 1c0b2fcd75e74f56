#!/usr/bin/env bash
# Starts the app under Robolectric (README): ./start.sh [route | query]
cd "$(dirname "$0")"
exec mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart="${1:-home}" -Dstart.png="$PWD/screen.png"
