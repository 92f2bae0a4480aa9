#!/usr/bin/env bash
# Prepares what scripts/report and scripts/check need beside a build: the command-line Kotlin
# compiler (target/tools), the compile classpath (target/cp.txt) and, when missing, the
# generate-sources step of the build (R classes, aar classes, the source mirror).
set -euo pipefail
cd "$(dirname "$0")/.."
if [ ! -f target/tools/kotlin-compiler-1.9.24.jar ]; then
  mvn -B -q -f scripts/tools-pom.xml dependency:copy-dependencies -DoutputDirectory="$PWD/target/tools" >&2
fi
if [ ! -f target/cp.txt ] || [ pom.xml -nt target/cp.txt ]; then
  mvn -B -q dependency:build-classpath -DincludeScope=compile -Dmdep.outputFile="$PWD/target/cp.txt" >&2
fi
if [ ! -d target/aar-classes ] || [ ! -d target/generated-sources/aapt ]; then
  mvn -B -q generate-sources >&2
fi
