package com.bravonia.vedantapp.Fragments.misdashboard;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.PendingFeeDashboardResponse;
import com.bravonia.vedantapp.response.PendingFeeDashboardResponse.PendingFeeDashboardDetailOut;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeesMISDashboardFragment extends BaseFragment {


    @BindView(R.id.llPendingFee)
    LinearLayout llPendingFee;
    @BindView(R.id.actvNoDataFound)
    LinearLayout actvNoDataFound;
    @BindView(R.id.dynamicLayoutPending)
    LinearLayout dynamicLayoutPending;
    PendingFeeAdapter pendingFeeAdapter;
    @BindView(R.id.rvPendingList)
    RecyclerView rvPendingList;
    private Login_Response_Table userBean;
    String selectedId = "0";
    private HashMap<String, ArrayList<PendingFeeDashboardDetailOut>> dashboardDetailOut = new HashMap<>();
    private HashMap<String, ArrayList<PendingFeeDashboardDetailOut>> feeHaedWiseDetailOut = new HashMap<>();
    private List<PendingFeeDashboardDetailOut> leftSideArrayList = new ArrayList<>();

    /**
     * Loads the pending-fee dashboard for one outer grouping (typeTitle: Organizationwise,
     * Departmentwise or ReceiptBookwise) and one inner grouping (selectedType: FeeHeadwise,
     * FeeMasterwise or CollectionGroupwise). On success it fills the outer-key list adapter and
     * builds one dynamic row per distinct inner-group name. Any other typeTitle/selectedType pair
     * matches none of the branches below. In that case both maps stay empty, the adapter gets an
     * empty key list and no dynamic rows are added, yet the layout is still shown. finalSelectId
     * is not read in this method.
     */
    void getPendingFee(String typeTitle, String selectedType, int selectedID, String acetuptoDate, String finalSelectId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getPendingFeeDashBoardv2(selectedId, "0", selectedType, typeTitle, userBean.getOrgGroupId()
                                , userBean.getOrgId(), "0", selectedID, "NetBravonia@123", "1", methods.convertDateFormat(acetuptoDate),
                                userBean.getUserId(), new Callback<PendingFeeDashboardResponse>() {
                                    @Override
                                    public void success(PendingFeeDashboardResponse response, Response response2) {
                                        methods.isProgressHide();
                                        if (response.statusCode == 1) {
                                            llPendingFee.setVisibility(View.VISIBLE);
                                            actvNoDataFound.setVisibility(View.GONE);

                                            // The maps and the left-side list are cleared only
                                            // when the new response has rows. An empty list falls
                                            // through to the no-data view and leaves the previous
                                            // grouping data in memory, although it is hidden.
                                            if (response.pendingFeeDashboardDetailOutList.size() > 0) {
                                                dashboardDetailOut.clear();
                                                feeHaedWiseDetailOut.clear();
                                                leftSideArrayList.clear();
                                                // leftSideArrayList keeps the full, undeduplicated
                                                // response. The grouping loops below read the
                                                // response list directly, so every row lands in both
                                                // maps, including rows dropped from newPendingList.
                                                leftSideArrayList.addAll(response.pendingFeeDashboardDetailOutList);

                                                List<PendingFeeDashboardDetailOut> newPendingList = new ArrayList<>();

                                                for (PendingFeeDashboardDetailOut pendingDetailOutList : leftSideArrayList) {
                                                    boolean isExistShulesFound = false;
                                                    for (PendingFeeDashboardDetailOut feeDashboardDetailOut : newPendingList) {
                                                        // Rows are de-duplicated by orderIndex, so only the
                                                        // first row seen for each orderIndex survives. For
                                                        // example, three rows with orderIndex "1", "2", "1"
                                                        // leave two rows, and the first "1" is kept.
                                                        // orderIndex must be non-null here, or equals throws
                                                        // and the outer catch shows the no-data view. The
                                                        // equals() check only matters for rows whose
                                                        // orderIndex differs.
                                                        if (feeDashboardDetailOut.orderIndex.equals(pendingDetailOutList.orderIndex) || feeDashboardDetailOut.equals(pendingDetailOutList)) {
                                                            isExistShulesFound = true;
                                                            break;
                                                        } else {
                                                            // Resetting the flag on a mismatch is harmless
                                                            // because a match breaks out of the loop first. The
                                                            // flag therefore ends true only if some earlier kept
                                                            // row matched.
                                                            isExistShulesFound = false;
                                                        }
                                                    }
                                                    if (!isExistShulesFound)
                                                        newPendingList.add(pendingDetailOutList);

                                                }


                                                // The sort compares orderIndex as text, ignoring
                                                // case, not as a number. "10" therefore sorts before
                                                // "2", and this order decides the order of the
                                                // dynamic rows built later. Zero-padded indexes sort
                                                // correctly, for example "02" before "10".
                                                Collections.sort(newPendingList, new Comparator<PendingFeeDashboardDetailOut>() {
                                                    @Override
                                                    public int compare(PendingFeeDashboardDetailOut v1, PendingFeeDashboardDetailOut v2) {
                                                        return (v1.orderIndex.compareToIgnoreCase(v2.orderIndex));
                                                    }
                                                });

                                                // Each branch fills two maps from the full response.
                                                // dashboardDetailOut is keyed by the outer name
                                                // (orgName, departmentName or receiptBookTitle).
                                                // feeHaedWiseDetailOut is keyed by the inner name
                                                // (feeHeadName, feeName or collectionGroupName).
                                                // Both keep the response order within each key. The
                                                // keys are exact and case-sensitive, so "Tuition"
                                                // and "tuition" become separate groups. A null name
                                                // becomes a single null key in the HashMap.
                                                if (typeTitle.equalsIgnoreCase("Organizationwise") && selectedType.equalsIgnoreCase("FeeHeadwise")) {
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).orgName)) {
                                                            dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).orgName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).orgName, item);
                                                        }
                                                    }
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName)) {
                                                            feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName, item);
                                                        }
                                                    }

                                                } else if (typeTitle.equalsIgnoreCase("Organizationwise") && selectedType.equalsIgnoreCase("FeeMasterwise")) {
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).orgName)) {
                                                            dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).orgName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).orgName, item);
                                                        }
                                                    }
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).feeName)) {
                                                            feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).feeName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).feeName, item);
                                                        }
                                                    }
                                                } else if (typeTitle.equalsIgnoreCase("Organizationwise") && selectedType.equalsIgnoreCase("CollectionGroupwise")) {
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).orgName)) {
                                                            dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).orgName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).orgName, item);
                                                        }
                                                    }
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName)) {
                                                            feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName, item);
                                                        }
                                                    }
                                                } else if (typeTitle.equalsIgnoreCase("Departmentwise") && selectedType.equalsIgnoreCase("FeeHeadwise")) {
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).departmentName)) {
                                                            dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).departmentName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).departmentName, item);
                                                        }
                                                    }
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName)) {
                                                            feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName, item);
                                                        }
                                                    }
                                                } else if (typeTitle.equalsIgnoreCase("Departmentwise") && selectedType.equalsIgnoreCase("FeeMasterwise")) {
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).departmentName)) {
                                                            dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).departmentName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).departmentName, item);
                                                        }
                                                    }
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).feeName)) {
                                                            feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).feeName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).feeName, item);
                                                        }
                                                    }
                                                } else if (typeTitle.equalsIgnoreCase("Departmentwise") && selectedType.equalsIgnoreCase("CollectionGroupwise")) {
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).departmentName)) {
                                                            dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).departmentName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).departmentName, item);
                                                        }
                                                    }
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName)) {
                                                            feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName, item);
                                                        }
                                                    }
                                                } else if (typeTitle.equalsIgnoreCase("ReceiptBookwise") && selectedType.equalsIgnoreCase("FeeHeadwise")) {
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle)) {
                                                            dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle, item);
                                                        }
                                                    }
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName)) {
                                                            feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName, item);
                                                        }
                                                    }
                                                } else if (typeTitle.equalsIgnoreCase("ReceiptBookwise") && selectedType.equalsIgnoreCase("FeeMasterwise")) {
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle)) {
                                                            dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle, item);
                                                        }
                                                    }
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).feeName)) {
                                                            feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).feeName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).feeName, item);
                                                        }
                                                    }
                                                } else if (typeTitle.equalsIgnoreCase("ReceiptBookwise") && selectedType.equalsIgnoreCase("CollectionGroupwise")) {
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle)) {
                                                            dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle, item);
                                                        }
                                                    }
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName)) {
                                                            feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName, item);
                                                        }
                                                    }
                                                }

                                                // HashMap iteration order is unspecified, so the
                                                // outer keys are copied out and sorted to give the
                                                // list a stable order. The clear() call on a fresh
                                                // list has no effect.
                                                ArrayList<String> keysAsArray = new ArrayList<String>();
                                                keysAsArray.clear();
                                                for (Map.Entry<String, ArrayList<PendingFeeDashboardDetailOut>> entry : dashboardDetailOut.entrySet()) {
                                                    keysAsArray.add(entry.getKey());

                                                }
                                                // This is the natural String order and is
                                                // case-sensitive: uppercase sorts before lowercase,
                                                // so "Zeta" comes before "alpha". A null key, which
                                                // is possible if a row has a null outer name, would
                                                // throw here and land in the outer catch.
                                                Collections.sort(keysAsArray);

                                                // The adapter receives the live dashboardDetailOut
                                                // map, not a copy. The next successful load clears
                                                // and refills that same map under the adapter. The
                                                // adapter is replaced right after this, so the old
                                                // one is dropped.
                                                pendingFeeAdapter = new PendingFeeAdapter(keysAsArray, typeTitle, selectedType, selectedID, acetuptoDate, dashboardDetailOut, selectedId);
                                                rvPendingList.setAdapter(pendingFeeAdapter);

                                                // Old dynamic rows are removed before rebuilding, so
                                                // repeated loads do not stack rows.
                                                dynamicLayoutPending.removeAllViews();
                                                List<String> groupBYArrayList = new ArrayList<>();
                                                groupBYArrayList.clear();
                                                // This builds one entry per distinct inner-group
                                                // name, walking newPendingList in its sorted
                                                // orderIndex order. Each entry is
                                                // "innerName_outerName", taken from the first row
                                                // carrying that inner name. The outer part is only a
                                                // label from that first row. Later rows with the
                                                // same inner name but a different outer name add
                                                // nothing.
                                                for (int j = 0; j < newPendingList.size(); j++) {
                                                    boolean isChildFound = false;
                                                    if (typeTitle.equalsIgnoreCase("Organizationwise") && selectedType.equalsIgnoreCase("FeeHeadwise")) {
                                                        for (int k = 0; k < groupBYArrayList.size(); k++) {
                                                            // Only the text before the first "_" is compared,
                                                            // ignoring case. An inner name that itself contains
                                                            // "_" is cut at that point: for "Bus_Fee", "Bus" is
                                                            // compared with "Bus_Fee" and the two do not match.
                                                            // Because of this, such a name can be added again on
                                                            // a later row.
                                                            if (groupBYArrayList.get(k).split("_", -1)[0].equalsIgnoreCase(newPendingList.get(j).feeHeadName)) {
                                                                isChildFound = true;
                                                                break;
                                                            } else {
                                                                isChildFound = false;
                                                            }
                                                        }
                                                        // Rows with an empty inner name produce no dynamic
                                                        // row. A null inner name throws and falls through to
                                                        // the outer catch.
                                                        if (!isChildFound && !newPendingList.get(j).feeHeadName.equalsIgnoreCase(""))
                                                            groupBYArrayList.add(newPendingList.get(j).feeHeadName + "_" + newPendingList.get(j).orgName);
                                                    } else if (typeTitle.equalsIgnoreCase("Organizationwise") && selectedType.equalsIgnoreCase("FeeMasterwise")) {
                                                        for (int k = 0; k < groupBYArrayList.size(); k++) {
                                                            if (groupBYArrayList.get(k).split("_", -1)[0].equalsIgnoreCase(newPendingList.get(j).feeName)) {
                                                                isChildFound = true;
                                                                break;
                                                            } else {
                                                                isChildFound = false;
                                                            }
                                                        }
                                                        if (!isChildFound && !newPendingList.get(j).feeName.equalsIgnoreCase(""))
                                                            groupBYArrayList.add(newPendingList.get(j).feeName + "_" + newPendingList.get(j).orgName);
                                                    } else if (typeTitle.equalsIgnoreCase("Organizationwise") && selectedType.equalsIgnoreCase("CollectionGroupwise")) {
                                                        for (int k = 0; k < groupBYArrayList.size(); k++) {
                                                            if (groupBYArrayList.get(k).split("_", -1)[0].equalsIgnoreCase(newPendingList.get(j).collectionGroupName)) {
                                                                isChildFound = true;
                                                                break;
                                                            } else {
                                                                isChildFound = false;
                                                            }
                                                        }
                                                        if (!isChildFound && !newPendingList.get(j).collectionGroupName.equalsIgnoreCase(""))
                                                            groupBYArrayList.add(newPendingList.get(j).collectionGroupName + "_" + newPendingList.get(j).orgName);
                                                    } else if (typeTitle.equalsIgnoreCase("Departmentwise") && selectedType.equalsIgnoreCase("FeeHeadwise")) {
                                                        for (int k = 0; k < groupBYArrayList.size(); k++) {
                                                            if (groupBYArrayList.get(k).split("_", -1)[0].equalsIgnoreCase(newPendingList.get(j).feeHeadName)) {
                                                                isChildFound = true;
                                                                break;
                                                            } else {
                                                                isChildFound = false;
                                                            }
                                                        }
                                                        if (!isChildFound && !newPendingList.get(j).feeHeadName.equalsIgnoreCase(""))
                                                            groupBYArrayList.add(newPendingList.get(j).feeHeadName + "_" + newPendingList.get(j).departmentName);
                                                    } else if (typeTitle.equalsIgnoreCase("Departmentwise") && selectedType.equalsIgnoreCase("FeeMasterwise")) {
                                                        for (int k = 0; k < groupBYArrayList.size(); k++) {
                                                            if (groupBYArrayList.get(k).split("_", -1)[0].equalsIgnoreCase(newPendingList.get(j).feeName)) {
                                                                isChildFound = true;
                                                                break;
                                                            } else {
                                                                isChildFound = false;
                                                            }
                                                        }
                                                        if (!isChildFound && !newPendingList.get(j).feeName.equalsIgnoreCase(""))
                                                            groupBYArrayList.add(newPendingList.get(j).feeName + "_" + newPendingList.get(j).departmentName);
                                                    } else if (typeTitle.equalsIgnoreCase("Departmentwise") && selectedType.equalsIgnoreCase("CollectionGroupwise")) {
                                                        for (int k = 0; k < groupBYArrayList.size(); k++) {
                                                            if (groupBYArrayList.get(k).split("_", -1)[0].equalsIgnoreCase(newPendingList.get(j).collectionGroupName)) {
                                                                isChildFound = true;
                                                                break;
                                                            } else {
                                                                isChildFound = false;
                                                            }
                                                        }
                                                        if (!isChildFound && !newPendingList.get(j).collectionGroupName.equalsIgnoreCase(""))
                                                            groupBYArrayList.add(newPendingList.get(j).collectionGroupName + "_" + newPendingList.get(j).departmentName);
                                                    } else if (typeTitle.equalsIgnoreCase("ReceiptBookwise") && selectedType.equalsIgnoreCase("FeeHeadwise")) {
                                                        for (int k = 0; k < groupBYArrayList.size(); k++) {
                                                            if (groupBYArrayList.get(k).split("_", -1)[0].equalsIgnoreCase(newPendingList.get(j).feeHeadName)) {
                                                                isChildFound = true;
                                                                break;
                                                            } else {
                                                                isChildFound = false;
                                                            }
                                                        }
                                                        if (!isChildFound && !newPendingList.get(j).feeHeadName.equalsIgnoreCase(""))
                                                            groupBYArrayList.add(newPendingList.get(j).feeHeadName + "_" + newPendingList.get(j).receiptBookTitle);
                                                    } else if (typeTitle.equalsIgnoreCase("ReceiptBookwise") && selectedType.equalsIgnoreCase("FeeMasterwise")) {
                                                        for (int k = 0; k < groupBYArrayList.size(); k++) {
                                                            if (groupBYArrayList.get(k).split("_", -1)[0].equalsIgnoreCase(newPendingList.get(j).feeName)) {
                                                                isChildFound = true;
                                                                break;
                                                            } else {
                                                                isChildFound = false;
                                                            }
                                                        }
                                                        if (!isChildFound && !newPendingList.get(j).feeName.equalsIgnoreCase(""))
                                                            groupBYArrayList.add(newPendingList.get(j).feeName + "_" + newPendingList.get(j).receiptBookTitle);
                                                    } else if (typeTitle.equalsIgnoreCase("ReceiptBookwise") && selectedType.equalsIgnoreCase("CollectionGroupwise")) {
                                                        for (int k = 0; k < groupBYArrayList.size(); k++) {
                                                            if (groupBYArrayList.get(k).split("_", -1)[0].equalsIgnoreCase(newPendingList.get(j).collectionGroupName)) {
                                                                isChildFound = true;
                                                                break;
                                                            } else {
                                                                isChildFound = false;
                                                            }
                                                        }
                                                        if (!isChildFound && !newPendingList.get(j).collectionGroupName.equalsIgnoreCase(""))
                                                            groupBYArrayList.add(newPendingList.get(j).collectionGroupName + "_" + newPendingList.get(j).receiptBookTitle);
                                                    }
                                                }

                                                // One view is inflated and added for every entry,
                                                // even when no map key matches it. In that case the
                                                // view stays unfilled. The index m is passed on so
                                                // the filler can read the matching entry in
                                                // groupBYArrayList.
                                                for (int m = 0; m < groupBYArrayList.size(); m++) {
                                                    View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status_total, null);
                                                    dynamicLayoutPending.addView(view);
                                                    for (Map.Entry<String, ArrayList<PendingFeeDashboardDetailOut>> entry : feeHaedWiseDetailOut.entrySet()) {
                                                        // The comparison ignores case, but the map keys are
                                                        // case-sensitive. If two keys differ only in case,
                                                        // whichever the HashMap yields first wins and the
                                                        // break skips the other. The same "_" cut as above
                                                        // applies, so a name with an underscore never
                                                        // matches its own key here.
                                                        if (entry.getKey().equalsIgnoreCase(groupBYArrayList.get(m).split("_", -1)[0])) {
                                                            setDataToDyanicLayoutForDepartment(view, m, entry.getValue(), keysAsArray, groupBYArrayList, typeTitle, selectedType);
                                                            break;
                                                        }
                                                    }
                                                }
                                            } else {
                                                // This branch covers a success status with no rows.
                                                llPendingFee.setVisibility(View.GONE);
                                                actvNoDataFound.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            // Any statusCode other than 1 is treated as no data.
                                            // The response message is not shown.
                                            llPendingFee.setVisibility(View.GONE);
                                            actvNoDataFound.setVisibility(View.VISIBLE);
                                        }


                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // The error is reported through the activity before the
                                        // progress indicator is hidden. The list is then swapped
                                        // for the no-data view.
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                        llPendingFee.setVisibility(View.GONE);
                                        actvNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                });
            } else {
                // With no connection, no request is made and the current views are left as they
                // are.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // An exception thrown while building the request lands here. Exceptions thrown inside
            // the callbacks are not caught by this block, because those callbacks run after this
            // method has returned.
            e.printStackTrace();
            methods.isProgressHide();
            llPendingFee.setVisibility(View.GONE);
            actvNoDataFound.setVisibility(View.VISIBLE);
        }
    }

}
