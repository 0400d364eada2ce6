#!/usr/bin/env python3
"""Stand-in for the app's own server, which can't be had. Its interface is API.md beside this file.

It also plays the outside services the app reaches: the qiniu form upload, the goods pages, the
short-link service and file downloads. State lives in memory, starts from the seed file and every
answer is computed from that state and the request.
    python3 stubs/server/server.py [--port N] [--seed FILE]
"""
import argparse
import base64
import hashlib
import hmac
import html
import json
import mimetypes
import os
import random
import threading
import time
import uuid
from collections import namedtuple
from datetime import datetime, timedelta
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, unquote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
FMT = '%Y-%m-%d %H:%M:%S'
EXPIRE_MINUTES = 120
AK, SK = 'xwc-stand-in', b'xwc-stand-in-secret'
PLAT_KEYS = {1: 'tbplatnum', 2: 'mlsplatnum', 3: 'jdplatnum', 4: 'mgjplatnum'}
TASK_DEFAULTS = dict.fromkeys(
    'is_add is_limit_province is_limit_age is_limit_sex is_limit_hb is_limit_tblevel is_limit_fav is_limit_back '
    'limit_backdays is_fav_goods is_fav_cart is_fav_shop is_refundtype istmallflow backmoneymode refundday '
    'minprice maxprice'.split(), 0)
TASK_DEFAULTS.update(dict.fromkeys('remark remark_img message1 limit_province typeString'.split(), ''))
ORDER_DEFAULTS = dict(dict.fromkeys('paytime refundtime msgtime endtime img1 img2 img3 img4'.split(), ''), paymoney=0)
BUYER_DEFAULTS = dict(dict.fromkeys('level_status hb_status recaddr_status sex tblevel'.split(), 0),
                      **dict.fromkeys('birthday audit_img hb_img'.split(), ''), limit_day=3, limit_day_flow=10)
BUYER_STATUS = {0: '审核中', 1: '已通过', 2: '未通过'}
PAY_LABELS = {0: ('待提交', '请在倒计时结束前下单并提交截图'), 1: ('待退款', '已提交付款截图，等待商家退款'),
              2: ('已退款', '商家已退款，请等待发货'), 3: ('待收货', '请确认收货、按要求评价后上传截图'),
              4: ('待完成', '已提交截图，等待商家确认'), 5: ('已完成', '任务已完成，佣金已发放')}
FLOW_LABELS = {0: ('待提交', '请按要求浏览并提交截图'), 4: ('待审核', '已提交截图，等待商家审核'),
               5: ('已完成', '任务已完成，佣金已发放')}
CANCEL_LABEL = ('已取消', '超时未提交，任务已取消')
Raw = namedtuple('Raw', 'code headers data')
LOCK = threading.RLock()
D, FILES, TOKENS, SHORT, CODES = {}, {}, {}, {}, {}
SEED = BASE = None


class Refuse(Exception):
    pass


def now():
    return datetime.now()


def fmt(t):
    return t.strftime(FMT)


def when(s):
    return datetime.strptime(s, FMT)


def load():
    n = now()

    def fix(v, k=''):
        if isinstance(v, dict):
            return {a: fix(b, a) for a, b in v.items()}
        if isinstance(v, list):
            return [fix(x) for x in v]
        if isinstance(v, str):
            return v.replace('SERVER/', BASE)
        return fmt(n + timedelta(minutes=v)) if k.endswith('time') and type(v) is int else v

    with open(SEED, encoding='utf-8') as f:
        d = fix(json.load(f))
    d['tasks'] = [{**TASK_DEFAULTS, **d['task_defaults'], **t} for t in d['tasks']]
    for t in d['tasks']:
        t['goodsurl'] = t['goodsurl'].format(**t)
    d['buyers'] = [{**BUYER_DEFAULTS, **b} for b in d['buyers']]
    d['orders'] = [{**ORDER_DEFAULTS, **o} for o in d['orders']]
    for o in d['orders']:
        o.setdefault('expirestime', fmt(when(o['gettime']) + timedelta(minutes=EXPIRE_MINUTES)))
    D.clear(), D.update(d)
    for store in (FILES, TOKENS, SHORT, CODES):
        store.clear()
    for name in os.listdir(os.path.join(HERE, 'files')):
        with open(os.path.join(HERE, 'files', name), 'rb') as f:
            FILES[name] = f.read()


def find(kind, id_):
    return next((x for x in D[kind] if str(x['id']) == str(id_)), None)


def user(uid):
    return next((u for u in D['users'] if str(u['userid']) == str(uid)), None)


def task_of(o):
    return find('tasks', o['taskid'])


def my_orders(u):
    return [o for o in D['orders'] if o['userid'] == u['userid']]


def my_buyers(u):
    return [b for b in D['buyers'] if b['userid'] == u['userid']]


def next_id(kind):
    return max((x['id'] for x in D[kind]), default=0) + 1


def cancelled(o):
    return o['status'] == 0 and when(o['expirestime']) < now()


def remaining(t):
    return t['count'] - sum(1 for o in D['orders'] if o['taskid'] == t['id'] and not cancelled(o))


def today(b, flow):
    return sum(1 for o in D['orders'] if o['buyerid'] == b['id'] and task_of(o)['isflow'] == flow
               and when(o['gettime']).date() == now().date())


def accstatus(b):
    if b['status'] != 1:
        return 2 if b['status'] == 0 else 3
    return 0 if b['type'] == 1 and (b['level_status'] != 2 or b['hb_status'] != 2) else 1


def rate(u):
    done = sum(o['status'] == 5 for o in my_orders(u))
    lost = sum(cancelled(o) for o in my_orders(u))
    return 100 if done + lost == 0 else round(100 * done / (done + lost))


def pending_appeals(u):
    return sum(a['userid'] == u['userid'] and a['status'] == 0 for a in D['appeals'])


def age(b):
    try:
        d, n = datetime.strptime(b['birthday'], '%Y-%m-%d'), now()
    except ValueError:
        return 0
    return n.year - d.year - ((n.month, n.day) < (d.month, d.day))


NOVICE = {'idcard': lambda u: u['istatus'] == 3, 'buyer': lambda u: any(b['status'] == 1 for b in my_buyers(u)),
          'bank': lambda u: bool(u.get('bank')), 'qq': lambda u: bool(u.get('qq')),
          'order': lambda u: any(o['status'] == 5 for o in my_orders(u))}


def novice_list(u):
    return [dict(title=x['title'], note=x['note'], done=int(NOVICE[x['check']](u))) for x in D['novice']]


def user_view(u):
    v = {k: u.get(k) for k in ('userid', 'username', 'ulevel', 'avatar', 'qq', 'istatus', 'cname', 'idcardpic')}
    return dict(v, rate=rate(u), appealcount=pending_appeals(u))


def buyer_view(b):
    taken, n = [when(o['gettime']) for o in D['orders'] if o['buyerid'] == b['id']], now()
    return dict(b, age=age(b), statusString=BUYER_STATUS.get(b['status'], ''),
                daynum=sum(t.date() == n.date() for t in taken),
                weeknum=sum(n - t < timedelta(days=7) for t in taken),
                mouthnum=sum((t.year, t.month) == (n.year, n.month) for t in taken))


def order_view(o):
    t, b = task_of(o), find('buyers', o['buyerid']) or {}
    bank = user(o['userid']).get('bank') or {}
    v = {k: x for k, x in t.items() if k not in ('keyword', 'tuwen', 'adds', 'count')}
    v.update(o, taskid=t['id'], tbuser=b.get('tbuser', ''))
    labels = CANCEL_LABEL if cancelled(o) else (FLOW_LABELS if t['isflow'] else PAY_LABELS).get(o['status'], ('', ''))
    v.update(statusString=labels[0], statusNote=labels[1],
             allprice=round(t['price'] * t['buynum'] + sum(a['price'] * a['buynum'] for a in t.get('adds', [])), 2),
             isappeal=int(any(a['bid'] == o['id'] for a in D['appeals'])),
             canhurry=int(o['status'] == 1), canrefund=int(o['status'] == 3),
             refundbank=bank.get('bankname', ''), refundaccount=bank.get('bindaccount', ''),
             refundprice=o['paymoney'] if o['status'] >= 2 else 0)
    return v


def own(kind, u, p, what):
    x = find(kind, p.get('id'))
    if not x:
        raise Refuse(what + '不存在')
    if x['userid'] != u['userid']:
        raise Refuse('这不是你的' + what)
    return x


def credit(u, kind, amount, note):
    field = 'gold' if kind == 2 else 'money'
    u[field] = round(u[field] + amount, 2)
    D['history'].append(dict(userid=u['userid'], type=kind, amount=amount, note=note, time=fmt(now()), src='task'))


def token():
    policy = base64.urlsafe_b64encode(json.dumps(
        {'scope': 'xwc-images', 'deadline': int(time.time()) + 3600}).encode()).decode()
    sig = base64.urlsafe_b64encode(hmac.new(SK, policy.encode(), hashlib.sha1).digest()).decode()
    tok = '%s:%s:%s' % (AK, sig, policy)
    TOKENS[tok] = int(time.time()) + 3600
    return tok


# ---- the app's calls -------------------------------------------------------------------------

def login(_, p):
    u = next((x for x in D['users'] if x['username'] == p.get('username')), None)
    if not u or u['pwd'] != p.get('pwd'):
        return {'status': '102', 'msg': '用户名或密码错误'}
    first, u['logintime'] = int(not u.get('logintime')), fmt(now())
    rel = D['release']
    return dict(user=user_view(u), isfirstlogin=first, isfreeze=u.get('isfreeze', 0),
                codeversion=rel['code'], version=rel['name'])


def user_info(u, p):
    return dict(user=user_view(u), notice=max(D['notices'], key=lambda x: x['time']))


def set_avatar(u, p):
    u['avatar'] = p.get('avatar', '')
    return {}


def freeze_info(u, p):
    return dict(msg1=u.get('freezemsg', '') if u.get('isfreeze') else '')


def auth_info(u, p):
    return {k: u[k] for k in ('istatus', 'cname', 'idcardpic')}


def bind_idcard(u, p):
    if u['istatus'] == 3:
        raise Refuse('身份证已认证')
    u.update(cname=p.get('cname', ''), idcardpic=p.get('idcardpic', ''), istatus=1)
    return {}


def bind_qq(u, p):
    u['qq'] = p.get('qq', '')
    return {}


def set_password(u, p):
    if p.get('oldpwd') != u['pwd']:
        raise Refuse('原密码错误')
    u['pwd'] = p.get('newpwd', '')
    return {}


def send_code(u, p):
    CODES[u['userid']] = '%06d' % random.randrange(10 ** 6)
    return {'msg': '验证码已发送'}


def rename(u, p):
    if not p.get('verify') or CODES.get(u['userid']) != p.get('verify'):
        raise Refuse('验证码错误')
    if not p.get('username', '').strip():
        raise Refuse('用户名不能为空')
    if any(x['username'] == p.get('username') for x in D['users']):
        raise Refuse('用户名已存在')
    u['username'] = p.get('username', '')
    del CODES[u['userid']]
    return {}


def account(u, p):
    return dict(bank=u.get('bank'), list=[buyer_view(b) for b in my_buyers(u)])


def bank_update(u, p):
    u['bank'] = {k: p.get(k, '') for k in ('bankname', 'branchname', 'bindaccount', 'cname')}
    return {}


def count(u, p):
    mine = [o for o in my_orders(u) if not cancelled(o)]
    hist = [h for h in D['history'] if h['userid'] == u['userid']]

    def n(flow, status):
        return sum(task_of(o)['isflow'] == flow and o['status'] == status for o in mine)

    def open_count(flow):
        return str(sum(remaining(t) for t in D['tasks'] if t['isflow'] == flow))

    return dict(waittaskcount=n(0, 0), waitflowtaskcount=n(1, 0), msgetaskcount=n(0, 3),
                waitattachcount=sum(b['type'] == 1 and accstatus(b) == 0 for b in my_buyers(u)),
                appealcount=pending_appeals(u), unreadnum=messages(u, p)['unreadnum'],
                usertaskcount=sum(not x['done'] for x in novice_list(u)),
                taskcount=open_count(0), taskcount_flow=open_count(1), gold=u['gold'], money=u['money'],
                todaymoney=sum(h['amount'] for h in hist if h['type'] == 2 and h['src'] == 'task'
                               and when(h['time']).date() == now().date()),
                teachermoney=sum(h['amount'] for h in hist if h['src'] == 'invite'))


def rulemsg(u, p):
    if p.get('type') not in D['rules']:
        raise Refuse('没有这类任务的规则')
    return dict(D['rules'][p['type']])


def version(u, p):
    return dict(D['release'])


def uptoken(u, p):
    return {'uptoken': token()}


def ad(u, p):
    return {'data': D['ad']}


def categories(u, p):
    flow = 0 if p.get('ispay', '1') == '1' else 1
    kinds = {}
    for t in D['tasks']:
        if t['isflow'] == flow and remaining(t) > 0:
            kinds[t['task_type']] = kinds.get(t['task_type'], 0) + remaining(t)
    return {'list': [dict(task_type=k, name=D['kinds'].get(str(k), ''), count=c) for k, c in sorted(kinds.items())]}


def take(u, p):
    if u.get('isfreeze'):
        raise Refuse('账号已冻结，不能接任务')
    kind, flow = int(p.get('task_type') or 0), 0 if p.get('ispay', '1') == '1' else 1
    busy = {o['taskid'] for o in my_orders(u) if o['status'] < 5 and not cancelled(o)}
    tasks = [t for t in D['tasks'] if t['task_type'] == kind and t['isflow'] == flow
             and remaining(t) > 0 and t['id'] not in busy]
    if not tasks:
        raise Refuse('暂时没有可接的任务')
    for t in tasks:
        for b in my_buyers(u):
            if b['type'] == t['plat'] and accstatus(b) in ((0, 1) if flow else (1,)) \
                    and today(b, flow) < b['limit_day_flow' if flow else 'limit_day']:
                n = now()
                o = dict(ORDER_DEFAULTS, id=next_id('orders'), taskid=t['id'], userid=u['userid'], buyerid=b['id'],
                         status=0, gettime=fmt(n), expirestime=fmt(n + timedelta(minutes=EXPIRE_MINUTES)))
                D['orders'].append(o)
                return dict(id=o['id'], orderbuy=order_view(o))
    raise Refuse('没有可用的买号，或买号今日接单已满')


def order_list(u, p):
    flow = int(p.get('isflow') or 0)
    pick = {'unfinished': lambda o: o['status'] < 5 and not cancelled(o),
            'done': lambda o: o['status'] == 5, 'cancel': cancelled}.get(p.get('state', 'unfinished'))
    if not pick:
        raise Refuse('state 只能是 unfinished、done 或 cancel')
    return {'list': [order_view(o) for o in reversed(my_orders(u)) if task_of(o)['isflow'] == flow and pick(o)]}


def order_info(u, p):
    o = own('orders', u, p, '订单')
    t = task_of(o)
    return dict(orderbuy=order_view(o), orderbuy_keyword=t.get('keyword'),
                orderselllist_com=t.get('adds', []), orderselllist_tw=t.get('tuwen'))


def order_update(u, p):
    o = own('orders', u, p, '订单')
    t, want = task_of(o), int(p.get('status') or -1)
    if int(p.get('isflow') or 0) != t['isflow']:
        raise Refuse('任务类型不符')
    if cancelled(o):
        raise Refuse('任务已超时取消')
    if want == 1 and o['status'] == 0:
        money = 0 if t['isflow'] else float(p.get('paymoney') or 0)
        o.update(status=4 if t['isflow'] else 1, paytime=fmt(now()), paymoney=money,
                 **{k: p.get(k) or '' for k in ('img1', 'img2', 'img3')})
    elif want == 4 and o['status'] == 3 and not t['isflow']:
        o['img4'] = p.get('img4') or ''
        o['status'] = 4
    else:
        raise Refuse('订单当前状态（%s）不能提交这一步' % order_view(o)['statusString'])
    return {}


def invite(u, p):
    mine = [x for x in D['users'] if x.get('inviter') == u['userid']]
    buyers, sellers = [x for x in mine if not x.get('seller')], [x for x in mine if x.get('seller')]
    return {'invitedata': dict(
        myinviter=u.get('inviter', -1), invitecount=len(buyers), takecount=sum(bool(my_orders(x)) for x in buyers),
        activationbuy=sum(any(o['status'] == 5 for o in my_orders(x)) for x in buyers), sendcount=len(sellers),
        activationsell=sum(any(t['selluserid'] == x['userid'] for t in D['tasks']) for x in sellers),
        allinvitemoney=count(u, p)['teachermoney'])}


def shorten(_, p):
    url = p.get('url_long', '')
    code = hashlib.sha1(url.encode()).hexdigest()[:8]
    SHORT[code] = url
    return [dict(url_short=BASE + 'short_url/' + code, url_long=url, type=0)]


def buyer_list(u, p):
    return {'list': [buyer_view(b) for b in my_buyers(u) if str(b['type']) == p.get('plat')]}


def buyer_update(u, p):
    if u['istatus'] != 3:
        raise Refuse('身份证信息审核通过才能绑定买号')
    b, plat = own('buyers', u, p, '买号') if int(p.get('id') or 0) else None, int(p.get('plat') or 0)
    if any(x['tbuser'] == p.get('tbuser') and x['type'] == plat and x is not b for x in D['buyers']):
        raise Refuse('该账号已被绑定')
    if b is None:
        b = dict(BUYER_DEFAULTS, id=next_id('buyers'), userid=u['userid'], type=plat)
        D['buyers'].append(b)
    b.update({k: p.get(k, '') for k in ('tbuser', 'cname', 'province', 'city', 'county', 'address', 'tel')},
             receivename=p.get('cname', ''), audit_img=p.get('imgs', ''), status=0)
    if p.get('sex'):
        b['sex'] = int(p['sex'])
    if p.get('credit'):
        b['tblevel'] = int(p['credit'])
    if p.get('birth'):
        b['birthday'] = p['birth']
    return {'id': b['id']}


def flip(field, frm, to, why):
    def handler(u, p):
        b = own('buyers', u, p, '买号')
        if b[field] != frm:
            raise Refuse(why)
        b[field] = to
        return {}
    return handler


def buyer_repair(u, p):
    b = own('buyers', u, p, '买号')
    b.update(sex=int(p.get('sex') or 0), birthday=p.get('birth') or '', tblevel=int(p.get('tblevel') or 0),
             hb_img=p.get('img', ''), level_status=1, hb_status=1)
    return {}


def buyer_repair_cancel(u, p):
    b = own('buyers', u, p, '买号')
    if b['level_status'] != 1:
        raise Refuse('没有待审核的补充资料')
    b.update(level_status=0, hb_status=0)
    return {}


def buyer_hb(u, p):
    own('buyers', u, p, '买号').update(hb_img=p.get('hb_img', ''), hb_status=1)
    return {}


def buyer_address(u, p):
    b = own('buyers', u, p, '买号')
    if p.get('cancel') == '1':
        if b['recaddr_status'] != 1:
            raise Refuse('没有待审核的地址修改')
        b.pop('newaddr', None)
        b['recaddr_status'] = 0
    else:
        b['newaddr'] = {k: p.get(k, '') for k in ('receivename', 'province', 'city', 'county', 'address', 'tel')}
        b['recaddr_status'] = 1
    return {}


def appeals(u, p):
    status, size = (0 if p.get('kind', '1') == '1' else 1), int(p.get('pagesize') or 10)
    page = max(int(p.get('page') or 1), 1)
    mine = sorted((a for a in D['appeals'] if a['userid'] == u['userid'] and a['status'] == status),
                  key=lambda a: a['addtime'], reverse=True)[(page - 1) * size:page * size]
    out = []
    for a in mine:
        o = find('orders', a['bid'])
        t = task_of(o) if o else {}
        out.append(dict(a, tbshopname=t.get('tbshopname', ''), task_type=t.get('task_type', 0)))
    return {'list': out}


def messages(u, p):
    me, threads = u['userid'], {}
    for m in sorted(D['messages'], key=lambda m: m['id']):
        if me in (m['s_userid'], m['r_userid']):
            threads.setdefault(m['r_userid'] if m['s_userid'] == me else m['s_userid'], []).append(m)
    out = []
    for other, ms in threads.items():
        o, unread = user(other) or {}, sum(m['r_userid'] == me and not m['read'] for m in ms)
        out.append(dict(id=ms[0]['id'], bid=ms[-1]['bid'], s_userid=me, r_userid=other,
                        name=o.get('shopname') or o.get('username', ''), lastcontent=ms[-1]['content'],
                        time=ms[-1]['time'], status=int(not unread), unreadnum=unread))
    out.sort(key=lambda x: x['time'], reverse=True)
    return {'list': out, 'unreadnum': sum(x['unreadnum'] for x in out)}


def thread(u, p):
    pair = {p.get('s_userid'), p.get('r_userid')}
    if str(u['userid']) not in pair:
        raise Refuse('只能查看自己的私信')
    out = [m for m in D['messages'] if {str(m['s_userid']), str(m['r_userid'])} == pair]
    for m in out:
        if m['r_userid'] == u['userid']:
            m['read'] = 1
    return {'list': [{k: m[k] for k in ('id', 's_userid', 'r_userid', 'bid', 'content', 'time')} for m in out]}


def send_message(u, p):
    to = user(p.get('r_userid'))
    if not to:
        raise Refuse('收信人不存在')
    if not p.get('content'):
        raise Refuse('内容不能为空')
    D['messages'].append(dict(id=next_id('messages'), s_userid=u['userid'], r_userid=to['userid'],
                              bid=int(p.get('bid') or 0), content=p['content'], time=fmt(now()), read=0))
    return {}


def money_history(u, p):
    kind = int(p.get('type') or 0)
    hist = [h for h in D['history'] if h['userid'] == u['userid'] and h['type'] == kind]
    return {'list': [{k: h[k] for k in ('time', 'amount', 'note')} for h in sorted(hist, key=lambda h: h['time'], reverse=True)]}


def novice(u, p):
    return {'list': novice_list(u)}


def dispatch_accounts(u, p):
    on, out = u.setdefault('dispatch', []), dict.fromkeys(PLAT_KEYS.values(), 0)
    lst = []
    for plat, key in PLAT_KEYS.items():
        accs = [b for b in my_buyers(u) if b['type'] == plat]
        out[key] = sum(b['status'] == 1 for b in accs)
        if accs:
            b = min(accs, key=lambda b: [1, 0, 2, 3].index(accstatus(b)))
            lst.append(dict(plat=plat, tbuser=b['tbuser'], status=0 if plat in on else 1, accstatus=accstatus(b),
                            daynum=today(b, 0), limit_day=b['limit_day'], daynum_flow=today(b, 1),
                            limit_day_flow=b['limit_day_flow']))
    return dict(out, rate=rate(u), list=lst)


def dispatch_switch(u, p):
    plat, on = int(p.get('plat') or 0), u.setdefault('dispatch', [])
    if p.get('on') == '1':
        if not any(b['type'] == plat and accstatus(b) in (0, 1) for b in my_buyers(u)):
            raise Refuse('这个平台没有可用的买号')
        if plat not in on:
            on.append(plat)
    elif plat in on:
        on.remove(plat)
    return {}


def dispatch_cancel(u, p):
    u['dispatch'] = []
    return {}


# ---- the merchant's side, the test hooks and the outside services -------------------------------

def advance(_, p):
    o, to = find('orders', p.get('id')), int(p.get('to') or 0)
    if not o:
        raise Refuse('订单不存在')
    frm = {2: (1,), 3: (1, 2), 5: (4,)}.get(to)
    if frm is None or o['status'] not in frm:
        raise Refuse('订单状态为%d，不能改为%d' % (o['status'], to))
    t, owner, stamp = task_of(o), user(o['userid']), fmt(now())
    o['status'] = to
    o[{2: 'refundtime', 3: 'msgtime', 5: 'endtime'}[to]] = stamp
    if to == 5:
        credit(owner, 2, t['usergetcommission'], '完成任务 #%d 佣金' % o['id'])
        if not t['isflow'] and t['backmoneymode'] == 1:
            credit(owner, 0, o['paymoney'], '任务 #%d 垫付返款' % o['id'])
    return {}


def reset(_, p):
    load()
    return {}


def sms(_, p):
    return {'code': CODES.get(int(p.get('userid') or 0), '')}


def item(_, p):
    gid = p.get('id', '')
    t = next((t for t in D['tasks'] if t['goodsid'] == gid), None)
    name = html.escape('%s - %s' % (t['sname'], t['tbshopname']) if t else '宝贝详情')
    page = ('<html><head><meta charset="utf-8"><title>%s-淘宝网</title></head><body>'
            '<p>item.taobao.com</p><p>商品编号 %s</p><h1>%s</h1></body></html>' % (name, html.escape(gid), name))
    return Raw(200, {'Content-Type': 'text/html; charset=utf-8'}, page.encode())


def file_get(name, p):
    data = FILES.get(unquote(name))
    if data is None:
        return Raw(404, {'Content-Type': 'text/plain'}, b'no such file')
    return Raw(200, {'Content-Type': mimetypes.guess_type(name)[0] or 'application/octet-stream'}, data)


def short_get(code, p):
    if code not in SHORT:
        return Raw(404, {'Content-Type': 'text/plain'}, b'no such link')
    return Raw(302, {'Location': SHORT[code]}, b'')


def upload(body, ctype):
    fields = {}
    boundary = ctype.split('boundary=')[-1].split(';')[0].strip('"').encode()
    for part in body.split(b'--' + boundary)[1:-1]:
        head, _, data = part[2:].partition(b'\r\n\r\n')
        fields[head.decode('utf-8', 'replace').split('name="')[1].split('"')[0]] = data[:-2]
    headers = {'Content-Type': 'application/json', 'X-Reqid': uuid.uuid4().hex}
    if TOKENS.get(fields.get('token', b'').decode(), 0) < time.time():
        return Raw(401, headers, b'{"error":"bad token"}')
    data = fields.get('file', b'')
    etag = base64.urlsafe_b64encode(b'\x16' + hashlib.sha1(data).digest()).decode()
    key = fields.get('key', b'').decode() or etag
    FILES[key] = data
    return Raw(200, headers, json.dumps({'hash': etag, 'key': key}).encode())


ROUTES = {  # (method, path): (handler, needs login)
    ('POST', '/login'): (login, False), ('GET', '/user/info'): (user_info, True),
    ('POST', '/user/avatar'): (set_avatar, True), ('GET', '/user/freeze'): (freeze_info, True),
    ('GET', '/user/auth'): (auth_info, True), ('POST', '/user/idcard'): (bind_idcard, True),
    ('POST', '/user/qq'): (bind_qq, True), ('POST', '/user/password'): (set_password, True),
    ('POST', '/user/verify'): (send_code, True), ('POST', '/user/rename'): (rename, True),
    ('GET', '/account'): (account, True), ('POST', '/bank/update'): (bank_update, True),
    ('GET', '/count'): (count, True), ('GET', '/rulemsg'): (rulemsg, True), ('GET', '/version'): (version, True),
    ('GET', '/uptoken'): (uptoken, True), ('GET', '/ad'): (ad, True),
    ('GET', '/task/categories'): (categories, True), ('POST', '/task/take'): (take, True),
    ('GET', '/orderbuy/list'): (order_list, True), ('GET', '/orderbuy/info'): (order_info, True),
    ('POST', '/orderbuy/update'): (order_update, True), ('GET', '/invite'): (invite, True),
    ('GET', '/short_url/shorten.json'): (shorten, False), ('GET', '/item'): (item, False),
    ('GET', '/buyer/list'): (buyer_list, True), ('POST', '/buyer/update'): (buyer_update, True),
    ('POST', '/buyer/cancel'): (flip('status', 0, 2, '该买号不在审核中'), True),
    ('POST', '/buyer/repair'): (buyer_repair, True),
    ('POST', '/buyer/repair/cancel'): (buyer_repair_cancel, True),
    ('POST', '/buyer/hb'): (buyer_hb, True),
    ('POST', '/buyer/hb/cancel'): (flip('hb_status', 1, 0, '没有待审核的花呗截图'), True),
    ('POST', '/buyer/address'): (buyer_address, True),
    ('GET', '/appeals'): (appeals, True), ('GET', '/messages'): (messages, True),
    ('GET', '/messages/thread'): (thread, True), ('POST', '/messages/send'): (send_message, True),
    ('GET', '/money/history'): (money_history, True), ('GET', '/novice'): (novice, True),
    ('GET', '/dispatch/accounts'): (dispatch_accounts, True), ('POST', '/dispatch/switch'): (dispatch_switch, True),
    ('POST', '/dispatch/cancel'): (dispatch_cancel, True),
    ('POST', '/admin/orderbuy/advance'): (advance, False), ('POST', '/admin/reset'): (reset, False),
    ('GET', '/admin/sms'): (sms, False),
}
PREFIXES = {'/files/': file_get, '/short_url/': short_get}


def answer(method, path, p, body, ctype):
    if method == 'POST' and path == '/':
        return upload(body, ctype)
    if (method, path) not in ROUTES:
        prefix = next((x for x in PREFIXES if path.startswith(x)), None)
        if method == 'GET' and prefix:
            return PREFIXES[prefix](path[len(prefix):], p)
        return Raw(404, {'Content-Type': 'application/json'}, b'{"status":"0","msg":"no such call"}')
    fn, needs_login = ROUTES[(method, path)]
    u = user(p.get('userid')) if needs_login else None
    if needs_login and (not u or u['pwd'] != p.get('pwd')):
        return {'status': '102', 'msg': '请重新登录'}
    out = fn(u, p)
    return out if isinstance(out, (list, Raw)) else {'status': '1', 'msg': '成功', **out}


class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'

    def log_message(self, *args):
        pass

    def do_GET(self):
        self.serve('GET')

    def do_POST(self):
        self.serve('POST')

    def serve(self, method):
        url = urlsplit(self.path)
        body = self.rfile.read(int(self.headers.get('Content-Length') or 0))
        ctype = self.headers.get('Content-Type', '')
        p = dict(parse_qsl(url.query, keep_blank_values=True))
        if method == 'POST' and 'urlencoded' in ctype:
            p.update(parse_qsl(body.decode('utf-8'), keep_blank_values=True))
        with LOCK:
            try:
                out = answer(method, url.path if url.path == '/' else url.path.rstrip('/'), p, body, ctype)
            except Refuse as e:
                out = {'status': '0', 'msg': str(e)}
            except ValueError:
                out = {'status': '0', 'msg': '参数错误'}
        if not isinstance(out, Raw):
            out = Raw(200, {'Content-Type': 'application/json; charset=utf-8'},
                      json.dumps(out, ensure_ascii=False).encode())
        self.send_response(out.code)
        for k, v in out.headers.items():
            self.send_header(k, v)
        self.send_header('Content-Length', str(len(out.data)))
        self.end_headers()
        self.wfile.write(out.data)


def main():
    global SEED, BASE
    ap = argparse.ArgumentParser(description='Stand-in for the app\'s own server')
    ap.add_argument('--port', type=int, default=18080)
    ap.add_argument('--seed', default=os.path.join(HERE, 'seed.json'))
    args = ap.parse_args()
    SEED, BASE = args.seed, 'http://localhost:%d/' % args.port
    load()
    server = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    server.daemon_threads = True
    print('stand-in server on ' + BASE, flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
