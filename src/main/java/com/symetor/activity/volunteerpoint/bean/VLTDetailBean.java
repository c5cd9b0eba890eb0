/*
 * Models the detail record of one volunteer entry as Gson fills it from JSON. It has a flat set of
 * mostly String fields, one nested JalawLawyerBean object and a list of VpImageBean items.
 * objectFromData is the entry point: Gson writes each field directly from the JSON key of the same
 * name, and the getters and setters only read or replace those fields afterwards. Unlike
 * AroudVlTBean the class is not Parcelable, so there is no ordering rule between fields. Either
 * nested value is null when the JSON lacks that key.
 */
package com.symetor.activity.volunteerpoint.bean;

import com.google.gson.Gson;

import java.util.List;

public class VLTDetailBean {

    /**
     * Every field name doubles as the JSON key Gson looks for, with its exact spelling and case. A
     * field cannot be renamed without the JSON it is parsed from changing too, or a Gson naming
     * annotation being added.
     */
    private String judicialCfficesId;
    private String townCode;
    private String vltIndustrySplit;
    private String volunteerIntroduction;
    /**
     * Filled from a nested JSON object under the key jalawLawyer. It stays null when that key is
     * missing or null, so callers must check it before reading its fields.
     */
    private JalawLawyerBean jalawLawyer;
    private String unitPerson;
    private String id;
    private String volunteerDeclaration;
    private String townName;
    private String judicialOfficesName;
    private String unitName;
    private String unitAddress;
    private String villageCode;
    private String unitCard;
    /**
     * volunteerClick and volunteerLike, further down, are the only int fields here. A missing key
     * leaves them at 0, and a JSON value that is not a number makes the whole parse throw.
     */
    private int volunteerClick;
    private String provanceName;
    /**
     * volunteerLat and volunteerLng are Strings, so any numeric use needs a parse by the caller,
     * and that parse fails on null or non-numeric text. longitudeLatitude is a separate single
     * String, and nothing here keeps it in step with these two.
     */
    private String volunteerLat;
    private String volunteerName;
    private String volunteerProvanceCode;
    private String name;
    private String personId;
    private String volunteerLng;
    private int volunteerLike;
    private String cityCode;
    private String handleResult;
    private String villageName;
    private String idNumber;
    private String volunteerAddress;
    private String legalRepresentative;
    private String cityName;
    private String unitDate;
    private String sfjName;
    private String unitId;
    /**
     * likeStatus is a String, not a boolean, so any check on it must compare against the exact
     * text the JSON carries. A missing key leaves it null.
     */
    private String likeStatus;
    private String volunteerStatusName;
    private String countyName;
    private String createDate;
    private String longitudeLatitude;
    private String volunteerType;
    private String mobile;
    private String volunteerIndustry;
    private String volunteerCode;
    private String genderName;
    /**
     * Gson fills this from the key uId, while the accessors are named getUId and setUId. Gson
     * reads fields, not accessor names, so only the field name matters for parsing.
     */
    private String uId;
    private String countyCode;
    private String unitBusiness;
    private String volunteerTypeName;
    private String sfjId;
    private String volunteerStatus;
    /**
     * Because the field name starts with a capital letter, the JSON key must be UploadFilesList
     * exactly. Gson reads the element type from the declared List<VpImageBean> and builds each
     * array element as a VpImageBean.
     */
    private List<VpImageBean> UploadFilesList;

    /**
     * The accessors below each read or replace one field. None of them checks, trims or converts
     * its value, so nulls and raw JSON text pass straight through.
     */
    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getJudicialOfficesName() {
        return judicialOfficesName;
    }

    public void setJudicialOfficesName(String judicialOfficesName) {
        this.judicialOfficesName = judicialOfficesName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    /**
     * Parses one detail record, building the nested lawyer object and the file list in the same
     * pass. Null or empty input returns null and malformed JSON throws JsonSyntaxException, so
     * callers should handle both before using the result.
     */
    public static VLTDetailBean objectFromData(String str) {

        return new Gson().fromJson(str, VLTDetailBean.class);
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitAddress() {
        return unitAddress;
    }

    public void setUnitAddress(String unitAddress) {
        this.unitAddress = unitAddress;
    }

    public String getUnitCard() {
        return unitCard;
    }

    public void setUnitCard(String unitCard) {
        this.unitCard = unitCard;
    }

    public String getJudicialCfficesId() {
        return judicialCfficesId;
    }

    public void setJudicialCfficesId(String judicialCfficesId) {
        this.judicialCfficesId = judicialCfficesId;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    /**
     * Kept apart from volunteerIndustry; nothing in this class derives one from the other or keeps
     * them consistent.
     */
    public String getVltIndustrySplit() {
        return vltIndustrySplit;
    }

    public void setVltIndustrySplit(String vltIndustrySplit) {
        this.vltIndustrySplit = vltIndustrySplit;
    }

    public String getVolunteerIntroduction() {
        return volunteerIntroduction;
    }

    public void setVolunteerIntroduction(String volunteerIntroduction) {
        this.volunteerIntroduction = volunteerIntroduction;
    }

    /**
     * Returns the same nested object Gson built, not a copy, so changes made through it are seen
     * by every holder of this bean.
     */
    public JalawLawyerBean getJalawLawyer() {
        return jalawLawyer;
    }

    public void setJalawLawyer(JalawLawyerBean jalawLawyer) {
        this.jalawLawyer = jalawLawyer;
    }

    public String getUnitPerson() {
        return unitPerson;
    }

    public void setUnitPerson(String unitPerson) {
        this.unitPerson = unitPerson;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVolunteerDeclaration() {
        return volunteerDeclaration;
    }

    public void setVolunteerDeclaration(String volunteerDeclaration) {
        this.volunteerDeclaration = volunteerDeclaration;
    }

    public String getVillageCode() {
        return villageCode;
    }

    public void setVillageCode(String villageCode) {
        this.villageCode = villageCode;
    }

    public int getVolunteerClick() {
        return volunteerClick;
    }

    public void setVolunteerClick(int volunteerClick) {
        this.volunteerClick = volunteerClick;
    }

    public String getProvanceName() {
        return provanceName;
    }

    public void setProvanceName(String provanceName) {
        this.provanceName = provanceName;
    }

    public String getVolunteerLat() {
        return volunteerLat;
    }

    public void setVolunteerLat(String volunteerLat) {
        this.volunteerLat = volunteerLat;
    }

    public String getVolunteerName() {
        return volunteerName;
    }

    public void setVolunteerName(String volunteerName) {
        this.volunteerName = volunteerName;
    }

    public String getVolunteerProvanceCode() {
        return volunteerProvanceCode;
    }

    public void setVolunteerProvanceCode(String volunteerProvanceCode) {
        this.volunteerProvanceCode = volunteerProvanceCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getVolunteerLng() {
        return volunteerLng;
    }

    public void setVolunteerLng(String volunteerLng) {
        this.volunteerLng = volunteerLng;
    }

    public int getVolunteerLike() {
        return volunteerLike;
    }

    public void setVolunteerLike(int volunteerLike) {
        this.volunteerLike = volunteerLike;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getHandleResult() {
        return handleResult;
    }

    public void setHandleResult(String handleResult) {
        this.handleResult = handleResult;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getVolunteerAddress() {
        return volunteerAddress;
    }

    public void setVolunteerAddress(String volunteerAddress) {
        this.volunteerAddress = volunteerAddress;
    }

    public String getLegalRepresentative() {
        return legalRepresentative;
    }

    public void setLegalRepresentative(String legalRepresentative) {
        this.legalRepresentative = legalRepresentative;
    }


    public String getUnitDate() {
        return unitDate;
    }

    public void setUnitDate(String unitDate) {
        this.unitDate = unitDate;
    }

    public String getSfjName() {
        return sfjName;
    }

    public void setSfjName(String sfjName) {
        this.sfjName = sfjName;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(String likeStatus) {
        this.likeStatus = likeStatus;
    }

    public String getVolunteerStatusName() {
        return volunteerStatusName;
    }

    public void setVolunteerStatusName(String volunteerStatusName) {
        this.volunteerStatusName = volunteerStatusName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getLongitudeLatitude() {
        return longitudeLatitude;
    }

    public void setLongitudeLatitude(String longitudeLatitude) {
        this.longitudeLatitude = longitudeLatitude;
    }

    public String getVolunteerType() {
        return volunteerType;
    }

    public void setVolunteerType(String volunteerType) {
        this.volunteerType = volunteerType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVolunteerIndustry() {
        return volunteerIndustry;
    }

    public void setVolunteerIndustry(String volunteerIndustry) {
        this.volunteerIndustry = volunteerIndustry;
    }

    public String getVolunteerCode() {
        return volunteerCode;
    }

    public void setVolunteerCode(String volunteerCode) {
        this.volunteerCode = volunteerCode;
    }

    public String getGenderName() {
        return genderName;
    }

    public void setGenderName(String genderName) {
        this.genderName = genderName;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getUnitBusiness() {
        return unitBusiness;
    }

    public void setUnitBusiness(String unitBusiness) {
        this.unitBusiness = unitBusiness;
    }

    public String getVolunteerTypeName() {
        return volunteerTypeName;
    }

    public void setVolunteerTypeName(String volunteerTypeName) {
        this.volunteerTypeName = volunteerTypeName;
    }

    public String getSfjId() {
        return sfjId;
    }

    public void setSfjId(String sfjId) {
        this.sfjId = sfjId;
    }

    public String getVolunteerStatus() {
        return volunteerStatus;
    }

    public void setVolunteerStatus(String volunteerStatus) {
        this.volunteerStatus = volunteerStatus;
    }

    /**
     * Returns the stored list itself, not a copy. That is either the ArrayList Gson builds for a
     * List field or whatever setUploadFilesList stored. It is null when the key is missing and
     * empty when the JSON array was empty.
     */
    public List<VpImageBean> getUploadFilesList() {
        return UploadFilesList;
    }

    /**
     * The parameter name differs from the field only in the case of its first letter, so this bare
     * assignment reaches the field without needing this.
     */
    public void setUploadFilesList(List<VpImageBean> uploadFilesList) {
        UploadFilesList = uploadFilesList;
    }

    /**
     * Static and nested, so Gson can build it without an outer VLTDetailBean instance. It declares
     * no constructor, so the default no-argument one is used. It holds the fields of the nested
     * jalawLawyer JSON object, again matched by exact field name, with the underscore in
     * mobile_phone included.
     */
    public static class JalawLawyerBean {

        /**
         * Each String here stays null when its key is absent from the nested object, and the
         * accessors return whatever is stored without checks.
         */
        private String oid;
        private String flieName;
        private String lawfirmName;
        private String mobile_phone;
        private String filePath;
        private String name;
        private String photo;
        private String position;

        /**
         * Parses a lawyer object on its own, without a surrounding detail record. As with the
         * outer objectFromData, null or empty input gives null and malformed JSON throws.
         */
        public static JalawLawyerBean objectFromData(String str) {

            return new Gson().fromJson(str, JalawLawyerBean.class);
        }

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getLawfirmName() {
            return lawfirmName;
        }

        public void setLawfirmName(String lawfirmName) {
            this.lawfirmName = lawfirmName;
        }

        public String getFlieName() {
            return flieName;
        }

        public void setFlieName(String flieName) {
            this.flieName = flieName;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }

        public void setMobile_phone(String mobile_phone) {
            this.mobile_phone = mobile_phone;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }
    }
}
