// Stand-in for the MIIT/MSA OAID SDK's IdSupplier: the device identifiers the SDK found.
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();
}
