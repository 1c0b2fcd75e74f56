#!/usr/bin/env bash
# Starts the app under Robolectric (README): ./start.sh [home | welcome | settings | about | privacy | query] [dark | light | system]
cd "$(dirname "$0")"
exec mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart="${1:-home}" ${2:+-Dstart.theme=$2} -Dstart.png="$PWD/screen.png"
