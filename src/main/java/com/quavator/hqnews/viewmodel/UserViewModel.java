/*
 * Exposes account and contribution requests to the UI as LiveData. Every request method passes its
 * arguments unchanged to the matching UserTask method and hands the returned LiveData to its own
 * SingleSourceLiveData field with setSource. A paired getter returns that field typed as read-only
 * LiveData. No method reshapes results, and the fields plus the shared UserTask are the only
 * state, so observing a getter and then calling its request method is all a screen needs.
 */
package com.quavator.hqnews.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.base.common.net.Resource;
import com.base.common.net.SingleSourceLiveData;
import com.quavator.hqnews.Bean.ContributeManageBean;
import com.quavator.hqnews.Bean.SubscribeStatusBean;
import com.quavator.hqnews.Bean.ThirdLoginListBean;
import com.quavator.hqnews.Bean.UserInfoBean;
import com.quavator.hqnews.task.UserTask;

import java.util.HashMap;
import java.util.List;

public class UserViewModel extends AndroidViewModel {
    /**
     * The Void type argument means this Resource carries no payload, so observers act on its
     * status, code and msg only.
     */
    private SingleSourceLiveData<Resource<Void>> publicKeyData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<String>>> smsNewForSecretData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<UserInfoBean>>> checkCaptchaForSecretData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<UserInfoBean>>> rsaForSecretData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<UserInfoBean>>> selectPhoneByTokenData = new SingleSourceLiveData<>();
    /**
     * List<Void> can only hold nulls, so for this field and the next two only the status and
     * message matter.
     */
    private SingleSourceLiveData<Resource<List<Void>>> loginUpdateData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<Void>>> updateUserRecordTimeData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<Void>>> securityCodeData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<String>>> updatePasswordForSecretData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<UserInfoBean>>> thirdBindPhoneData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<UserInfoBean>>> thirdRegisterData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<String>>> is2centerData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<SubscribeStatusBean>>> selectAllByParamData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<ContributeManageBean>>> isPassedData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<ThirdLoginListBean>>> thirdLoginListData = new SingleSourceLiveData<>();
    /**
     * Elements arrive as Object here and in the next five fields, so observers must cast them to
     * whatever type they expect.
     */
    private SingleSourceLiveData<Resource<List<Object>>> secureThirdData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<Object>>> thirdBindData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<Object>>> cancelAccountData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<Object>>> createContributionData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<Object>>> updateContributionData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<Object>>> getContributionData = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<UserInfoBean>>> selectManageUserMainByIdForSecretData = new SingleSourceLiveData<>();

    /**
     * Built once from the Application in the constructor and shared by every request method below.
     */
    private final UserTask userTask;

    public UserViewModel(@NonNull Application application) {
        super(application);
        userTask = new UserTask(application);
    }

    /**
     * Despite the name, this is the request; getPublicKeyData is the getter. It takes no
     * parameters.
     */
    public void publicKeyData() {
        LiveData<Resource<Void>> loadData = userTask.getPublicKey();
        publicKeyData.setSource(loadData);
    }

    public LiveData<Resource<Void>> getPublicKeyData() {
        return publicKeyData;
    }

    /**
     * Results, a list of strings, arrive through getSmsNewForSecretData.
     */
    public void getSmsNewForSecret(HashMap<String, Object> params) {
        LiveData<Resource<List<String>>> loadData = userTask.getSmsNewForSecret(params);
        smsNewForSecretData.setSource(loadData);
    }

    public LiveData<Resource<List<String>>> getSmsNewForSecretData() {
        return smsNewForSecretData;
    }

    /**
     * checkCaptchaForSecretData is the getter; the result is typed as a list of UserInfoBean.
     */
    public void checkCaptchaForSecret(HashMap<String, Object> params) {
        LiveData<Resource<List<UserInfoBean>>> loadData = userTask.checkCaptchaForSecret(params);
        checkCaptchaForSecretData.setSource(loadData);
    }

    public LiveData<Resource<List<UserInfoBean>>> checkCaptchaForSecretData() {
        return checkCaptchaForSecretData;
    }

    /**
     * rsaForSecretData is the getter for this result.
     */
    public void rsaForSecret(HashMap<String, Object> params) {
        LiveData<Resource<List<UserInfoBean>>> loadData = userTask.rsaForSecret(params);
        rsaForSecretData.setSource(loadData);
    }

    public LiveData<Resource<List<UserInfoBean>>> rsaForSecretData() {
        return rsaForSecretData;
    }

    public void selectPhoneByToken(HashMap<String, Object> params) {
        LiveData<Resource<List<UserInfoBean>>> loadData = userTask.selectPhoneByToken(params);
        selectPhoneByTokenData.setSource(loadData);
    }

    /**
     * Getter for selectPhoneByToken's result; the name has a get prefix but no Data suffix, unlike
     * most getters here.
     */
    public LiveData<Resource<List<UserInfoBean>>> getSelectPhoneByToken() {
        return selectPhoneByTokenData;
    }

    public void loginUpdate(HashMap<String, Object> params) {
        LiveData<Resource<List<Void>>> loadData = userTask.loginUpdate(params);
        loginUpdateData.setSource(loadData);
    }

    public LiveData<Resource<List<Void>>> loginUpdateData() {
        return loginUpdateData;
    }

    /**
     * updateUserRecordTimeData exposes the outcome, which has no payload.
     */
    public void updateUserRecordTime(HashMap<String, Object> params) {
        LiveData<Resource<List<Void>>> loadData = userTask.updateUserRecordTime(params);
        updateUserRecordTimeData.setSource(loadData);
    }

    public LiveData<Resource<List<Void>>> updateUserRecordTimeData() {
        return updateUserRecordTimeData;
    }

    public void securityCode(HashMap<String, Object> params) {
        LiveData<Resource<List<Void>>> loadData = userTask.securityCode(params);
        securityCodeData.setSource(loadData);
    }

    public LiveData<Resource<List<Void>>> securityCodeData() {
        return securityCodeData;
    }

    /**
     * Results, a list of strings, arrive through updatePasswordForSecretData.
     */
    public void updatePasswordForSecret(HashMap<String, Object> params) {
        LiveData<Resource<List<String>>> loadData = userTask.updatePasswordForSecret(params);
        updatePasswordForSecretData.setSource(loadData);
    }

    public LiveData<Resource<List<String>>> updatePasswordForSecretData() {
        return updatePasswordForSecretData;
    }

    /**
     * Yields UserInfoBean lists into thirdBindPhoneData. The similarly named thirdBindPhones
     * yields List<Object> into thirdBindData, so an observer of one never sees the other's
     * results.
     */
    public void thirdBindPhone(HashMap<String, Object> params) {
        LiveData<Resource<List<UserInfoBean>>> loadData = userTask.thirdBindPhone(params);
        thirdBindPhoneData.setSource(loadData);
    }

    public LiveData<Resource<List<UserInfoBean>>> thirdBindPhoneData() {
        return thirdBindPhoneData;
    }

    public void thirdRegister(HashMap<String, Object> params) {
        LiveData<Resource<List<UserInfoBean>>> loadData = userTask.thirdRegister(params);
        thirdRegisterData.setSource(loadData);
    }

    public LiveData<Resource<List<UserInfoBean>>> thirdRegisterData() {
        return thirdRegisterData;
    }

    /**
     * is2centerData exposes the result as a list of strings.
     */
    public void is2center(HashMap<String, Object> params) {
        LiveData<Resource<List<String>>> loadData = userTask.is2center(params);
        is2centerData.setSource(loadData);
    }

    public LiveData<Resource<List<String>>> is2centerData() {
        return is2centerData;
    }

    /**
     * Results arrive as SubscribeStatusBean lists through selectAllByParamData.
     */
    public void selectAllByParam(HashMap<String, Object> params) {
        LiveData<Resource<List<SubscribeStatusBean>>> loadData = userTask.selectAllByParam(params);
        selectAllByParamData.setSource(loadData);
    }

    public LiveData<Resource<List<SubscribeStatusBean>>> selectAllByParamData() {
        return selectAllByParamData;
    }

    /**
     * The only request besides publicKeyData that takes no map: the taskType string goes straight
     * to UserTask.isPassed.
     */
    public void isPassed(String taskType) {
        LiveData<Resource<List<ContributeManageBean>>> loadData = userTask.isPassed(taskType);
        isPassedData.setSource(loadData);
    }

    public LiveData<Resource<List<ContributeManageBean>>> isPassedData() {
        return isPassedData;
    }

    /**
     * thirdLoginListData exposes the list of ThirdLoginListBean.
     */
    public void getThirdLoginList(HashMap<String, Object> params) {
        LiveData<Resource<List<ThirdLoginListBean>>> loadData = userTask.getThirdLoginList(params);
        thirdLoginListData.setSource(loadData);
    }

    public LiveData<Resource<List<ThirdLoginListBean>>> thirdLoginListData() {
        return thirdLoginListData;
    }

    public void secureThirdLogin(HashMap<String, Object> params){
        LiveData<Resource<List<Object>>> loadData = userTask.secureThirdLogin(params);
        secureThirdData.setSource(loadData);
    }

    /**
     * The field behind this getter is named secureThirdData, not secureThirdLoginData.
     */
    public LiveData<Resource<List<Object>>> secureThirdLoginData() {
        return secureThirdData;
    }

    /**
     * Its results go to thirdBindData, exposed through thirdBindPhonesData.
     */
    public void thirdBindPhones(HashMap<String, Object> params) {
        LiveData<Resource<List<Object>>> loadData = userTask.thirdBindPhones(params);
        thirdBindData.setSource(loadData);
    }

    public LiveData<Resource<List<Object>>> thirdBindPhonesData() {
        return thirdBindData;
    }

    /**
     * cancelAccountData exposes the untyped result list.
     */
    public void cancelAccount(HashMap<String, Object> params) {
        LiveData<Resource<List<Object>>> loadData = userTask.cancelAccount(params);
        cancelAccountData.setSource(loadData);
    }

    public LiveData<Resource<List<Object>>> cancelAccountData() {
        return cancelAccountData;
    }

    /**
     * createContributionData is the getter; the next two requests follow the same pattern with
     * their own fields.
     */
    public void createContribution(HashMap<String, Object> params) {
        LiveData<Resource<List<Object>>> loadData = userTask.createContribution(params);
        createContributionData.setSource(loadData);
    }

    public LiveData<Resource<List<Object>>> createContributionData() {
        return createContributionData;
    }

    public void updateContribution(HashMap<String, Object> params) {
        LiveData<Resource<List<Object>>> loadData = userTask.updateContribution(params);
        updateContributionData.setSource(loadData);
    }

    public LiveData<Resource<List<Object>>> updateContributionData() {
        return updateContributionData;
    }

    /**
     * Despite the get prefix, this is a request; getContributionData is the getter.
     */
    public void getContribution(HashMap<String, Object> params) {
        LiveData<Resource<List<Object>>> loadData = userTask.getContribution(params);
        getContributionData.setSource(loadData);
    }

    public LiveData<Resource<List<Object>>> getContributionData() {
        return getContributionData;
    }

    /**
     * Results arrive as UserInfoBean lists through selectManageUserMainByIdForSecretData.
     */
    public void selectManageUserMainByIdForSecret(HashMap<String, Object> params) {
        LiveData<Resource<List<UserInfoBean>>> loadData = userTask.selectManageUserMainByIdForSecret(params);
        selectManageUserMainByIdForSecretData.setSource(loadData);
    }

    public LiveData<Resource<List<UserInfoBean>>> selectManageUserMainByIdForSecretData() {
        return selectManageUserMainByIdForSecretData;
    }
}
