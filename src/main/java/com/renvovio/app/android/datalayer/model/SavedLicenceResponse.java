/*
 * Holds saved-licence data as a tree of plain getter/setter objects, with no parceling. The outer
 * object keeps a list of NewsstockLicence entries. Each entry carries a Licence, a parent string
 * and a saved id. A Licence carries a flag, a Licence_, a custom name and extra properties. A
 * Licence_ holds a leaf id and a list of LicenceWifeChildArray items, each with two ids, two names
 * and its own extra properties. All nested classes are non-static inner classes, so each instance
 * needs an enclosing instance when created in code, for example licence.new NewsstockLicence().
 */
package com.renvovio.app.android.datalayer.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SavedLicenceResponse {

    /**
     * Starts as an empty list, so the getter returns an empty list rather than null unless the
     * setter is given null. The getter returns this same list, so callers can add entries in
     * place.
     */
    private List<Licence.NewsstockLicence> newsstockLicences = new ArrayList<>();

    public List<Licence.NewsstockLicence> getNewsstockLicences() {
        return newsstockLicences;
    }

    public void setNewsstockLicences(List<Licence.NewsstockLicence> newsstockLicences) {
        this.newsstockLicences = newsstockLicences;
    }

    /**
     * Licence is an inner class, so a new one needs an instance of SavedLicenceResponse as its
     * enclosing object.
     */
    public class Licence {

        /**
         * This field is a boxed Boolean, so it stays null until set. Unboxing it in a boolean test
         * while it is still null throws NullPointerException.
         */
        private Boolean isNewsStockCustomPrice;
        private Licence_ licence;
        private String customLicenceName;
        /**
         * Holds extra name/value pairs kept beside the named fields. getAdditionalProperties hands
         * back this same map, not a copy.
         */
        private Map<String, Object> additionalProperties = new HashMap<String, Object>();

        public Boolean getIsNewsStockCustomPrice() {
            return isNewsStockCustomPrice;
        }

        public void setIsNewsStockCustomPrice(Boolean isNewsStockCustomPrice) {
            this.isNewsStockCustomPrice = isNewsStockCustomPrice;
        }

        public Licence_ getLicence() {
            return licence;
        }

        public void setLicence(Licence_ licence) {
            this.licence = licence;
        }

        public String getCustomLicenceName() {
            return customLicenceName;
        }

        public void setCustomLicenceName(String customLicenceName) {
            this.customLicenceName = customLicenceName;
        }

        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        /**
         * put replaces any earlier value stored under the same name.
         */
        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }

        /**
         * Licence_ is nested inside Licence, so creating one needs a Licence instance as its
         * enclosing object.
         */
        public class Licence_ {

            /**
             * This is a boxed Integer that stays null until set. The same applies to the other
             * Integer ids in this file.
             */
            private Integer licenceLeafId;
            /**
             * Starts empty, like the outer list, so callers get an empty list until something is
             * added or the setter replaces it.
             */
            private List<LicenceWifeChildArray> licenceWifeChildArray = new ArrayList<>();

            public Integer getLicenceLeafId() {
                return licenceLeafId;
            }

            public void setLicenceLeafId(Integer licenceLeafId) {
                this.licenceLeafId = licenceLeafId;
            }

            public List<LicenceWifeChildArray> getLicenceWifeChildArray() {
                return licenceWifeChildArray;
            }

            public void setLicenceWifeChildArray(List<LicenceWifeChildArray> licenceWifeChildArray) {
                this.licenceWifeChildArray = licenceWifeChildArray;
            }

        }


        public class LicenceWifeChildArray {

            private Integer licenceWifeChildId;
            private String licenceWifeChildName;
            private Integer licenceWifeId;
            private String licenceWifeName;
            /**
             * Each child item has its own extra-property map, separate from the one in its
             * Licence.
             */
            private Map<String, Object> additionalProperties = new HashMap<String, Object>();

            public String getLicenceWifeName() {
                return licenceWifeName;
            }

            public void setLicenceWifeName(String licenceWifeName) {
                this.licenceWifeName = licenceWifeName;
            }

            public Integer getLicenceWifeChildId() {
                return licenceWifeChildId;
            }

            public void setLicenceWifeChildId(Integer licenceWifeChildId) {
                this.licenceWifeChildId = licenceWifeChildId;
            }

            public Integer getLicenceWifeId() {
                return licenceWifeId;
            }

            public void setLicenceWifeId(Integer licenceWifeId) {
                this.licenceWifeId = licenceWifeId;
            }

            public String getLicenceWifeChildName() {
                return licenceWifeChildName;
            }

            public void setLicenceWifeChildName(String licenceWifeChildName) {
                this.licenceWifeChildName = licenceWifeChildName;
            }

            public Map<String, Object> getAdditionalProperties() {
                return this.additionalProperties;
            }

            /**
             * A repeated name overwrites the earlier value.
             */
            public void setAdditionalProperty(String name, Object value) {
                this.additionalProperties.put(name, value);
            }

        }


        /**
         * The outer list is typed with this class. Creating an entry therefore needs a Licence
         * instance as the enclosing object.
         */
        public class NewsstockLicence {

            /**
             * This licence reference is separate from the enclosing Licence instance. The two can
             * differ, or this field can be null.
             */
            private Licence licence;
            private String licenceParent;
            private Integer savedLicenceId;

            public String getLicenceParent() {
                return licenceParent;
            }

            public void setLicenceParent(String licenceParent) {
                this.licenceParent = licenceParent;
            }

            public Integer getSavedLicenceId() {
                return savedLicenceId;
            }

            public void setSavedLicenceId(Integer savedLicenceId) {
                this.savedLicenceId = savedLicenceId;
            }

            public Licence getLicence() {
                return licence;
            }

            public void setLicence(Licence licence) {
                this.licence = licence;
            }

        }

    }
}
